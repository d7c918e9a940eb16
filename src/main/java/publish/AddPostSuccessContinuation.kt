/*
 * Handles a successful publish: runs the callback, resets the view model's draft, then shows a
 * success toast.
 */
package publish

import app.crypto.ToastUtil

class AddPostSuccessContinuation(
    private val onSuccess: () -> Unit,
    private val viewModel: PublishPostVm
) {
    suspend fun run() {
        onSuccess()
        viewModel.reset()
        ToastUtil.showDefault("帖子发布成功～")
    }
}
