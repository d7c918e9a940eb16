/*
 * Picks the data source for one page of the ranking detail pager and renders it, also passing
 * along the view model's favourite updater.
 */
package app.comic.ranking

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * 排行详情 Pager 的单页内容
 *
 * 第 1~3 页分别使用 [RankingDetailViewModel] 的三个分页数据源。
 *
 * @param pageSources 排行详情ViewModel
 */
class HorizontalPagerPageContent(
    private val pageSources: RankingDetailViewModel,
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        pageIndex: Int,
    ) {
        // 排行榜类型从 1 开始
        val type = pageIndex + 1
        // Index 1 maps to pagerTwo and index 2 to pagerThree, and any other index, such as 0, maps
        // to pagerOne.
        val pageWrapper = when (type) {
            2 -> this.pageSources.pagerTwo
            3 -> this.pageSources.pagerThree
            else -> this.pageSources.pagerOne
        }
        PageLayout(
            type,
            pageWrapper,
            this.pageSources::updateFavourite,
        )
    }
}
