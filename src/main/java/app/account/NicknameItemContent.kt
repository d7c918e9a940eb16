/*
 * Renders a settings row with the nickname title and the user's current nickname, and passes taps
 * on to the caller.
 */
package app.account

import androidx.compose.runtime.Composable
import app.settings.LocalUserInfo as UserManager
import app.account.showSettingItem as AccountInfoRow

val NicknameItemContent: @Composable (click: () -> Unit) -> Unit = { click ->
    AccountInfoRow(
        "昵称",
        UserManager.user.nickname,
        true,
        onClick = { click() }
    )
}
