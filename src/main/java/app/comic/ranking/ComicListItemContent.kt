/*
 * Renders one cell of a three-column comic grid. The index picks the item from the held list and
 * must be below its size, and the card's read count is hidden.
 */
package app.comic.ranking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.video.business.discovery.norveVo.beans.ComicItem

/**
 * 网格中的漫画列表项
 *
 * 第一行（前三项）无顶部间距，其余项顶部间距 10dp。
 */
class ComicListItemContent(
    /** 漫画数据列表 */
    private val items: List<ComicItem>
) {
    /**
     * 渲染列表项
     *
     * @param item 网格项作用域
     * @param index 项索引
     */
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
        index: Int,
    ) {
        with(item) {
            // Indices 0 to 2 form the first row and get no top gap, while index 3 onward gets
            // 10dp, so index 3 starts the second row.
            comicCard(
                modifier = Modifier.padding(
                    top = if (index < 3) {
                        0.dp
                    } else {
                        10.dp
                    },
                ),
                comic = items[index],
                focused = false,
            )
        }
    }
}
