package app.community.tagdetail

import app.api.continuation.PostRepository
import app.compose3.PageResult
import app.compose3.PageWrapper
import com.video.bean.Post
import x4.a_2

/**
 * Posts are requested twelve per page.
 */
class CommunityTagDetailPagingSource(val owner: TagDetailSection, scope: a_2): PageWrapper<Post>(scope, pageSize = 12) {

    override suspend fun fetchPage(pageIndex: Int, pageSize: Int): PageResult<Post> {
        // Tag id and sort are read from the owner on each fetch, and getOrThrow turns a failed
        // result into an exception.
        return PostRepository.getPostList("tagId" to owner.postTagDetail.id, "page" to pageIndex, "pageSize" to pageSize, "sortType" to owner.sort.value).getOrThrow()
    }
}
