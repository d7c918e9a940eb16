package app.comic.ranking

import app.api.continuation.ComicRepository
import app.compose3.PagingState
import com.video.business.discovery.norveVo.beans.ComicItem

class RankingPager(
    val rankingType: Int,
    scope: kotlinx.coroutines.CoroutineScope
) : PagingState<ComicItem>(scope = scope) {
    override suspend fun fetchPage(
        page: Int, pageSize: Int
    ): List<ComicItem> = ComicRepository.getComicRanking(page, pageSize, rankingType).getOrThrow()
}
