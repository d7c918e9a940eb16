/*
 * Holds the composable lambdas that the category screen passes to its top bar actions and its tag
 * grid footer. Each lambda is stored once in a val and forwards its receiver scope to a nested
 * object's invoke. One invoke draws a themed search icon and the other draws the list footer.
 */
package app.category.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.video.business.search.SearchType
import app.compose.layout.ListFooter
import app.compose.layout.SearchIcon
import app.theme.ChannelScreen.getDefaultTheme

object CategoryComposables {

    val topBarContent: @Composable (RowScope.() -> Unit) = { TopBarContent(this) }

    /**
     * Invoked inside a grid item block, so the footer takes one grid cell after the tags.
     */
    val itemContent: @Composable (LazyGridItemScope.() -> Unit) = { ItemContent(this) }

    object TopBarContent {
        @Composable
        operator fun invoke(rowScope: RowScope) {
            SearchIcon(
                Modifier.padding(end = 10.dp),
                18f,
                SearchType.LongVideoSearch.code,
                // tint 会把原本的图片颜色「合并」到自己指定的颜色中，得到最后的结果
                colorFilter = ColorFilter.tint(getDefaultTheme().smallGap)
            )
        }
    }

    object ItemContent {
        @Composable
        operator fun invoke(itemScope: LazyGridItemScope) {
            ListFooter()
        }
    }
}
