package contact

import android.content.Context
import app.nav.openSystemConfigUrl

/**
 * The customer-service button's action: closes the dialog (navigator), then opens the contact
 * link from the system config. actionAndUp names the caller's button kind.
 */
class ContactLauncher(
    val context: Context,
    val navigator: () -> Unit,
    val actionAndUp: Int,
) : () -> Unit {
    override fun invoke() {
        navigator()
        openSystemConfigUrl(context)
    }
}
