package app.logout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * A single shared instance; MutableState makes readers recompose when a value changes.
 */
object LogoutUiState : ViewModel() {
    /**
     * null means there is no token error.
     */
    val tokenError: MutableState<String?> = mutableStateOf(null)
    val isLoggingOut: MutableState<Boolean> = mutableStateOf(false)

    /** Set when the server refuses the stored login (ApiRequest.execute); the user must log in again. */
    val needRelogin: MutableState<Boolean> = mutableStateOf(false)
}
