/*
 * Shows one community sort's posts in a single-column grid driven by a CommunityPostPagingSource,
 * which supplies the grid state, the loaded items, the refresh state and the started and exhausted
 * flags. Loading starts only while isActive is set: the first composition calls firstLoad once,
 * guarded by started, and reaching the last item calls loadNext. Tapping a post opens its detail
 * activity, and an empty list after a finished refresh shows a message in place of posts.
 */
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import app.compose3.clickableWithRipple
import app.crypto.LoadState
import app.nav.navActivity
import app.postdetail.PostDetailExtras
import com.video.activities.PostDetailActivity
import app.theme.appColors
import community.CommunityPostPagingSource

/**
 * One sort's posts in its grid: title, author and the start of the text a post. While active,
 * the first page loads and the last row asks for the next one until the list is exhausted.
 */
@Composable
fun PageWrapperLazyGrid(
    pageWrapper: CommunityPostPagingSource,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    isActive: Boolean,
) {
    // The started flag lives on the source, so recomposing or coming back to this tab does not
    // load the first page again; keying on pageWrapper restarts the effect only when the source
    // itself changes.
    if (isActive) LaunchedEffect(pageWrapper) { if (!pageWrapper.started) { pageWrapper.started = true; pageWrapper.firstLoad() } }
    val colors = appColors()
    val context = LocalContext.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(1),
        modifier = Modifier.fillMaxSize(),
        state = pageWrapper.lazyGridState,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
    ) {
        itemsIndexed(pageWrapper.appendedItems) { index, post ->
            // A tap opens the post's detail page (cj.e0_2 case 6 in the merged form).
            Column(Modifier.fillMaxWidth().clickableWithRipple {
                navActivity(context, PostDetailActivity::class.java, null, null, PostDetailExtras(post.id), 14)
            }.padding(horizontal = 10.dp, vertical = 8.dp)) {
                Text(post.title, style = TextStyle(color = colors.textPrimary, fontSize = 15.sp))
                Text(post.appUser.nickname, style = TextStyle(color = colors.textSecondary, fontSize = 12.sp))
                Text(post.content, maxLines = 2, overflow = TextOverflow.Ellipsis,
                    style = TextStyle(color = colors.textSecondary, fontSize = 13.sp))
            }
            // The effect is keyed on the index, so a page that grows the list from 20 to 40 items
            // moves the last index from 19 to 39 and item 39 starts a new loadNext, while the same
            // last item recomposing does not.
            if (isActive && index == pageWrapper.appendedItems.lastIndex && !pageWrapper.exhausted) {
                LaunchedEffect(index) { pageWrapper.loadNext() }
            }
        }
        val state = pageWrapper.refreshState
        // This check passes only once a refresh has ended with no items: Success shows 暂无数据 (no
        // data) and Error shows 加载失败 (load failed), while Idle or Loading adds nothing.
        if (pageWrapper.appendedItems.isEmpty() && (state is LoadState.Success || state is LoadState.Error)) {
            item {
                Text(if (state is LoadState.Error) "加载失败" else "暂无数据", Modifier.padding(10.dp),
                    style = TextStyle(color = colors.textSecondary, fontSize = 14.sp))
            }
        }
    }
}
