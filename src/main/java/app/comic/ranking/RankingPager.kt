/*
 * Paged ranking list of one ranking type, loaded by PageWrapper through fetchPage in the given
 * scope.
 */
package app.comic.ranking

import app.api.continuation.ComicRepository
import app.compose3.PageWrapper
import com.video.bean.CommonList
import com.video.business.discovery.norveVo.beans.ComicItem

class RankingPager(
    val rankingType: Int,
    scope: kotlinx.coroutines.CoroutineScope
) : PageWrapper<ComicItem>(scope = scope) {
    /**
     * getOrThrow rethrows a failed request to the caller.
     */
    override suspend fun fetchPage(
        page: Int, pageSize: Int
    ): CommonList<ComicItem> = ComicRepository.getComicRanking(page, pageSize, rankingType).getOrThrow()
}
