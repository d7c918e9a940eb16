/*
 * Submits a comment or reply for a post through PostRepository and shows a toast: a fixed success
 * message, or text that oi.c0_2.m builds from the exception.
 */
package app.postdetail

import app.api.continuation.PostRepository
import app.crypto.ToastUtil
import androidx.compose.runtime.*

suspend fun addPostCommentCoroutine(
    postId: Long,
    replyToId: Long?,
    replyToUserId: Long?,
    content: String
) {
    val result = PostRepository.addComment(postId, replyToId, replyToUserId, content)
    result.onSuccess {
        ToastUtil.showDefault("评论成功请等待审核！")
    }.onFailure { exception ->
        ToastUtil.showDefault(oi.c0_2.m(exception))
    }
}
