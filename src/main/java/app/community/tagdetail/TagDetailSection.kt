/*
 * Pairs one sort order with a tag and owns the pager that loads that combination's posts.
 */
package app.community.tagdetail

import androidx.media3.common.util.UnstableApi
import app.predicate.PostSort
import com.video.bean.PostTagDetail
import kotlinx.coroutines.CoroutineScope

@UnstableApi
class TagDetailSection(scope: CoroutineScope, val sort: PostSort, val postTagDetail: PostTagDetail) {

    /**
     * Passing this lets the pager read sort and postTagDetail on every fetch.
     */
    val pager = CommunityTagDetailPagingSource(this, scope)
}
