package app.callbacks

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import pip.enterPip
import pip.isPipAllowed
import util.activity
import video.VideoState

/**
 * The PiP button's click (pip/PipPermissionDialogKt's PipButton): enters picture-in-picture in the
 * activity's scope when the app may, else asks its caller to show the permission dialog.
 */
fun ApiHelpers(context: Context, videoState: VideoState, onRequestShowDialog: () -> Unit): () -> Unit = {
    if (context.isPipAllowed()) {
        (context.activity() as? ComponentActivity)?.lifecycleScope?.enterPip(context, videoState)
    } else {
        onRequestShowDialog()
    }
}
