/*
 * Calls searchItem once per VideoCategoryAll in list order, passing its position, name and id; an
 * empty list emits nothing.
 */
package search.result

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.video.bean.VideoCategoryAll

@Composable
fun FlowRowScope.SearchTagListContent(
    categories: List<VideoCategoryAll>,
    searchItem: @Composable FlowRowScope.(
        index: Int,
        name: String,
        typeId: Long
    ) -> Unit
) {
    categories.forEachIndexed { index, category ->
        searchItem(index, category.name, category.id)
    }
}
