/*
 * Holds the nickname screen's state; the no-argument constructor starts from the stored user's
 * nickname with both flags off.
 */
package editnickname

import app.settings.LocalUserInfo

data class EditNicknameUiState(
    val nickname: String,
    val isLoading: Boolean,
    val updateNickNameSuccess: Boolean
) {
    constructor() : this(
        nickname = LocalUserInfo.user.nickname,
        isLoading = false,
        updateNickNameSuccess = false
    )
}
