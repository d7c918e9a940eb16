package app.account

import androidx.compose.runtime.Composable
import store.UserManager

/**
 * Reads the nickname from the current user whenever this item composes.
 */
val NicknameItemContent: @Composable (click: () -> Unit) -> Unit = { click ->
    AccountInfoRow(
        "昵称",
        UserManager.currentUser().nickname,
        true,
        onClick = { click() }
    )
}
