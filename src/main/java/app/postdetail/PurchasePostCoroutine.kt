/*
 * Buys a post through the repository. On success it marks the held post as bought, closes the
 * purchase dialog, shows a toast, refreshes the current user and runs the optional callback. On
 * failure it only closes the dialog and shows the error.
 */
package app.postdetail

import app.api.continuation.PostRepository
import app.api.continuation.UserSessionApi
import app.crypto.ToastUtil
import app.crypto.Result

/**
 * 购买帖子
 */
suspend fun purchasePost(
    postId: Long,
    viewModel: PostDetailVm,
    onComplete: (() -> Unit)?=null
) {
        val result = PostRepository.purchaseColumn(postId)
        result.onSuccess {
            // 购买成功后更新 stateFlow
            val current = viewModel.stateFlow.value
            if (current is Result.Success) {
                // 创建新的 Post 对象，isPaid 置为 1，其余字段不变
                val oldPost = current.data
                oldPost?.let { p ->
                    val newPost = p.copy(buyFlag = 1)

                    viewModel.stateFlow.value = Result.Success(newPost)
                }
            }
            // 把购买密码对话框 取消
            viewModel.purchaseState.value = null
            ToastUtil.showDefault("购买成功")
            UserSessionApi.getCurrentUser()
            onComplete?.invoke()
        }
        result.onFailure {
            // 失败时同样关闭购买密码对话框
            viewModel.purchaseState.value = null
            ToastUtil.showError(it)
        }

}
