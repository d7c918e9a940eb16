/*
 * Loads one page of posts for a tag section through PageWrapper, with a default page size of 12.
 */
package app.community.tagdetail

import app.api.continuation.PostRepository
import com.video.bean.CommonList
import app.compose3.PageWrapper
import com.video.bean.Post
import kotlinx.coroutines.CoroutineScope

class CommunityTagDetailPagingSource(val owner: TagDetailSection, scope: CoroutineScope): PageWrapper<Post>(scope, pageSize = 12) {

    override suspend fun fetchPage(pageIndex: Int, pageSize: Int): CommonList<Post> {
        // The query filters by the owning section's tag id and sort id. getOrThrow passes any
        // repository failure up to PageWrapper's caller.
        return PostRepository.getPostList("tagId" to owner.postTagDetail.id, "page" to pageIndex, "pageSize" to pageSize, "sortType" to owner.sort.id).getOrThrow()
    }
}
