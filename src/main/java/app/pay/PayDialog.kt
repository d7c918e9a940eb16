/*
 * Shows a payment dialog on demand: the caller's content gets a callback that stores a PayInfo in
 * remembered state, and while that state is non-null the dialog composes PayDialogContent. Writing
 * null to that state, from the dismiss callback or the content's close icon, removes the dialog.
 */
@file:JvmName("PayDialog")

package app.pay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose3.ModalDialog as AppDialog
import app.compose3.DialogAlignment
import app.compose3.TransitionStyle
import app.compose3.LifecycleHost as LifecycleEventHost

@Composable
fun showPayDialog(
    action: PayAction,
    content: @Composable ((PayInfo) -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // Null keeps the dialog hidden; each callback call replaces the info the dialog shows.
    val payInfoState = remember { mutableStateOf<PayInfo?>(null) }

    LifecycleEventHost(onPause = {})

    // The caller opens the dialog by handing over the pay info
    content { payInfoState.value = it }

    val payInfo = payInfoState.value
    if (payInfo != null) {
        AppDialog(
            false,
            TransitionStyle(
                enabled = true,
                showHeader = true,
                shape = DialogAlignment.BOTTOM
            ),
            { payInfoState.value = null }
        ) {
            PayDialogContent(payInfo, action, context, payInfoState)
        }
    }
}
