package app.comic.ranking

import androidx.compose.foundation.pager.PagerState

/**
 * 排行详情翻页任务
 *
 * 将排行详情的 Pager 滚动到指定页。
 *
 * @param pagerState 排行详情 Pager 的状态
 * @param page 目标页
 */
class RankingDetailScrollJob(
    private val pagerState: PagerState,
    private val page: Int
) {
    suspend fun invoke() {
        // Suspends until the animation ends. An interrupting scroll cancels it.
        pagerState.animateScrollToPage(page)
    }
}
