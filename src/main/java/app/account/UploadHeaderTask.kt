/*
 * Turns the picked image URI into a file on the IO dispatcher, uploads it, then asks the server to
 * make the returned path the avatar.
 */
package app.account

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AccountRepository
import app.settings.LocalUserInfo as UserManager
import app.crypto.uriToFileCoroutine
import app.crypto.ToastUtil

class UploadHeaderTask(
    private val context: Context,
    private val uri: Uri,
    private val vm: MyAccountVm
) {
    suspend fun run() {
        val file = withContext(Dispatchers.IO) {
            uriToFileCoroutine(uri, context)
        }

        // A failed upload and a null or empty relPath are handled alike: the status is cleared, a
        // failure toast shows, and the avatar is not updated.
        val headerUrl = AccountRepository.uploadImage(null, file).getOrNull()?.relPath
        if (headerUrl.isNullOrEmpty()) {
            vm.uploadStatus.value = null
            ToastUtil.show("头像修改失败，请重试～")
            return
        }

        AccountRepository.updateAvatar(headerUrl)
            .onSuccess {
                vm.uploadStatus.value = null
                val user = UserManager.user
                // On success the stored user is replaced by a copy that differs only in avatarUrl.
                val copy = user.copy(avatarUrl = headerUrl)
                UserManager.setUser(copy)
                ToastUtil.show("头像修改成功～")
            }
            .onFailure {
                vm.uploadStatus.value = null
                ToastUtil.show("头像修改失败，请重试～")
            }
    }
}
