/*
 * Pages the comments that the repository returns for the view model's video and this comment's id,
 * with loading run by PageWrapper in the given scope.
 */
package app.comments.ui

import app.api.continuation.VideoRepository
import app.compose3.PageWrapper
import com.video.bean.Comment
import com.video.bean.CommonList
import kotlinx.coroutines.CoroutineScope

class CommentPagingSource(private val viewModel: VideoCommentVm, private val comment: Comment, scope: CoroutineScope) : PageWrapper<Comment>(scope) {
    override suspend fun fetchPage(page: Int, pageSize: Int): CommonList<Comment> {
        // Always asks for 10 items, and getOrThrow turns a failed result into a thrown exception.
        return VideoRepository.getCommentList(viewModel.videoId, comment.id, page, 10).getOrThrow()
    }
}
