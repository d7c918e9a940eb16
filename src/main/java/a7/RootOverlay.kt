package a7

import androidx.compose.runtime.Composable
import app.logout.LogoutDialogs
import app.logout.LogoutUiState

/**
 * Drawn above every screen's content (ChannelScreen.ChannelContent): the app-wide dialogs, here
 * the expired-session dialog while LogoutUiState holds a token error.
 */
@Composable
fun RootOverlay() {
    if (LogoutUiState.tokenError.value != null) {
        LogoutDialogs.LogoutDialogHost()
    }
}
