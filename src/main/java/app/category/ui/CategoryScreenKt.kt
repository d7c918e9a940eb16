/*
 * Renders the category navigation screen from state supplied by the caller: a titled top bar with
 * a search action, a fixed-width column of categories on the left and, on the right, a grid of the
 * selected category's tags. Picking a category only calls changeCategory, and the highlight moves
 * when the caller passes a new videoCategory. Tapping a tag hands the context and the tag to
 * VideoTagClickAction.
 */
package app.category.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.video.bean.VideoCategoryAll
import app.compose.layout.AppDivider
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar as CommonTop
import app.compose.layout.EmptyState

/**
 * 分类导航：
 *  页面包含顶部导航栏进行标题展示，content 中左侧为「视频类型列表区域」，
 *  右侧为选中类型的标签网格（没有标签时展示空状态）
 */
@Composable
fun CategoryScreen(
    videoCategoryList: List<VideoCategoryAll>,
    videoCategory: VideoCategoryAll,
    changeCategory: (VideoCategoryAll) -> Unit,
    back: () -> Unit
) {
    // Read here, outside the lazy item lambdas, so that each tag click action can capture it.
    val context = LocalContext.current
    AppScaffold(
        topBar = {
            CommonTop(
                title = "分类导航",
                actions = CategoryComposables.topBarContent,
                onBack = { back() }
            )
        },
        content = { paddingValues ->
            Column(Modifier.fillMaxSize().padding(paddingValues)) {
                AppDivider()
                Row(Modifier.fillMaxSize()) {
                    // 视频类型列表区域
                    LazyColumn(
                        modifier = Modifier.width(86.dp),
                        state = rememberLazyListState()
                    ) {
                        // Built once per list composition and shared by every row; each row
                        // compares its category with videoCategory to style the selection.
                        val itemContent = CategoryTabContent(videoCategoryList, changeCategory, videoCategory)
                        items(videoCategoryList.size) { index ->
                            itemContent(index)
                        }
                    }
                    AppDivider(horizontal = false)
                    // The grid appears only when the selected category has tags and
                    // isAllcategories is false; otherwise, for example for a category with zero
                    // tags, EmptyState fills the right side.
                    if (videoCategory.tags.isNotEmpty() && !videoCategory.isAllcategories) {
                        // Adaptive columns are at least 70dp wide with 18dp gaps; a grid 334dp
                        // wide gets (334+18)/(70+18) = 4 columns.
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(70.dp),
                            modifier = Modifier.fillMaxSize().padding(start = 20.dp, top = 14.dp, end = 18.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(18.dp)
                        ) {
                            items(videoCategory.tags) { tag ->
                                Text(
                                    tag.title,
                                    modifier = Modifier.clickable(onClick = VideoTagClickAction(context, tag))
                                )
                            }
                            // Appended after all tags, so the footer always comes last in the
                            // grid.
                            item { CategoryComposables.itemContent(this) }
                        }
                    } else {
                        EmptyState()
                    }
                }
            }
        }
    )
}
