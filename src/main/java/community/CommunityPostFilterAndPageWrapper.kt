/*
 * Pairs one post sort with a category and owns the paging source, handing it this pair and the
 * scope.
 */
package community

import androidx.media3.common.util.UnstableApi
import app.predicate.PostSort
import com.video.bean.PostCategory
import kotlinx.coroutines.CoroutineScope

@UnstableApi
class CommunityPostFilterAndPageWrapper(
    scope: CoroutineScope,
    val postSort: PostSort,
    val category: PostCategory
) {
    val pageWrapper = CommunityPostPagingSource(this, scope)
}
