/*
 * Keeps the nickname being edited and submits it to the server. Edits replace the nickname in a
 * single state flow. A submit launches a coroutine in the view model's scope. On success it
 * updates the locally stored user, shows a toast and raises the success flag the screen watches;
 * on failure it shows the error message.
 */
package editnickname

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.continuation.UserApi
import app.settings.LocalUserInfo
import app.crypto.ToastUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditNicknameViewModel : ViewModel() {

    val uiState = MutableStateFlow(EditNicknameUiState())

    val uiStateFlow = uiState.asStateFlow()

    fun updateNickName(kw: String) {
        uiState.value = uiState.value.copy(nickname = kw)
    }

    fun submitNickname(nickname: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // Exactly one of the two branches below runs for each request.
            UserApi.updateNickname(nickname).onSuccess {
                // A copy of the stored user with the new nickname
                LocalUserInfo.setUser(LocalUserInfo.user.copy(nickname = nickname))
                ToastUtil.showDefault("修改成功～")
                // Setting updateNickNameSuccess is what makes the screen navigate back.
                uiState.value = uiState.value.copy(nickname = nickname, isLoading = false, updateNickNameSuccess = true)
            }.onFailure {
                ToastUtil.showDefault(it.message)
                uiState.value = uiState.value.copy(isLoading = false)
            }
        }
    }
}
