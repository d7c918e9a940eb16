/*
 * Shows the logout content in BaseDialogContent that cannot be dismissed: cancelable is false and
 * the dismiss callback is empty.
 */
package app.logout

import androidx.compose.runtime.Composable
import app.common.BaseDialogContent
import app.common.dialogShape

@Composable
internal fun LogoutDialogHost() {
    // 不可通过点击外部关闭的弹窗
    BaseDialogContent(
        dialogShape,
        cancelable = false,
        onDismissRequest = {},
        content = LogoutDialogs.LogoutDialogContent
    )
}
