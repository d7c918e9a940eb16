/*
 * Pages posts for one category and sort through PostRepository with preloading off. Each instance
 * also owns its grid's scroll state.
 */
package community

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.api.continuation.PostRepository
import app.compose3.PageWrapper
import com.video.bean.Post
import kotlinx.coroutines.CoroutineScope

class CommunityPostPagingSource(
    private val wrapper: CommunityPostFilterAndPageWrapper,
    scope: CoroutineScope
) : PageWrapper<Post>(
    scope = scope,
    preloadEnabled = false,
) {
    /** The grid this sort's posts show in (CommunityPageView scrolls and refreshes through it). */
    val lazyGridState = LazyGridState()

    /**
     * Sends postCategoryId, page, pageSize and sortType as query pairs. getOrThrow makes a failed
     * fetch throw out of fetchPage.
     */
    override suspend fun fetchPage(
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
