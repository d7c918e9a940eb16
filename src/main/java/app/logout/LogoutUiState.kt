/*
 * Process-wide logout state that Compose reads; its viewModelScope runs the re-login coroutine
 * that the dialog starts.
 */
package app.logout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

object LogoutUiState : ViewModel() {
    val tokenError: MutableState<String?> = mutableStateOf(null)
    val isLoggingOut: MutableState<Boolean> = mutableStateOf(false)
}
