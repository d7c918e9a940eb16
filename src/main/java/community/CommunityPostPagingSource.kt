package community

import app.api.continuation.PostRepository
import app.compose3.PageWrapper
import com.video.bean.Post
import kotlinx.coroutines.CoroutineScope

class CommunityPostPagingSource(
    private val wrapper: CommunityPostFilterAndPageWrapper,
    scope: CoroutineScope
) : PageWrapper<Post>(
    scope = scope,
    needStale = false,
) {

    /**
     * Each request sends the category id, page, page size and sort id, and a failed result is
     * thrown by getOrThrow.
     */
    override suspend fun getList(
        page: Int,
        pageSize: Int
    ) =
        PostRepository.getPostList(
            Pair("postCategoryId", wrapper.category.id),
            Pair("page", page),
            Pair("pageSize", pageSize),
            Pair("sortType", wrapper.postSort.id),
        ).getOrThrow()


}
