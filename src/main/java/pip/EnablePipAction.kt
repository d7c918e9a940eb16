package pip

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The permission dialog's 去开启 click (PipPermissionDialogBody): opens this app's
 * picture-in-picture settings page, then dismisses the dialog. kind is the merged-lambda index; the
 * dialog passes 0.
 */
class EnablePipAction(private val context: Context, private val onDismiss: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.fromParts("package", context.packageName, null))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        onDismiss()
    }
}
