/*
 * Lists the tags of the category whose id equals typeId1, calling searchItem with each tag's title
 * and id.
 */
package search.result

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.video.bean.VideoCategoryAll

@Composable
fun FlowRowScope.SubTagListContent(
    categories: List<VideoCategoryAll>,
    viewModel: SearchResultTagHolder,
    searchItem: @Composable FlowRowScope.(
        name: String,
        typeId: Long
    ) -> Unit,
) {
    // If ids repeat, lastOrNull takes the last match; when no category matches or its tags are
    // null, nothing is emitted.
    val category = categories.lastOrNull { it.id == viewModel.typeId1.value }
    category?.tags?.forEach { tag ->
        searchItem(tag.title, tag.id)
    }
}
