package app.account

import android.content.Context
import android.net.Uri
import com.video.bean.User
import jsonutil.appJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AccountRepository
import store.UserManager
import util.FileUtil
import app.crypto.ToastUtil

class UploadHeaderTask(
    private val context: Context,
    private val uri: Uri,
    private val vm: MyAccountVm
) {
    /**
     * Only the file conversion moves to IO, and everything else runs on the caller's dispatcher.
     */
    suspend fun run() {
        val file = withContext(Dispatchers.IO) {
            FileUtil.uriToFile(uri, context)
        }

        val headerUrl = AccountRepository.uploadImage(null, file).getOrNull()?.url
        // A failed upload and a missing or empty url are handled the same way.
        if (headerUrl.isNullOrEmpty()) {
            vm.uploadStatus.value = null
            ToastUtil.show("头像修改失败，请重试～")
            return
        }

        AccountRepository.updateAvatar(headerUrl)
            .onSuccess {
                vm.uploadStatus.value = null
                val user = UserManager.currentUser()
                // Round-trip through JSON to get a detached copy of the current user
                val json = appJson
                val copy = json.decodeFromString(
                    User.serializer(),
                    json.encodeToString(User.serializer(), user)
                )
                // Only the avatar differs on the copy that replaces the current user.
                copy.avatar = headerUrl
                UserManager.saveUser(copy)
                ToastUtil.show("头像修改成功～")
            }
            .onFailure {
                vm.uploadStatus.value = null
                ToastUtil.show("头像修改失败，请重试～")
            }
    }
}
