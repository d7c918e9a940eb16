package video.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.PageWrapper
import app.crypto.LoadState
import app.nav.openVideoDetail
import app.theme.ChannelScreen
import app.ui6.VideoListItemsContent
import com.video.bean.Video
import shortvideo.list.VideoPlayerScreenRoute

/**
 * A result list of videos: the header, then the first commit's cards (VideoListItemsContent: cover with its price tag,
 * title, date, plays) two a row; the last card asks for the next page.
 */
@Composable
fun PageWrapper<Video>.VideoListView(isSearch: Boolean, listHeaderContent: @Composable () -> Unit) {
    LaunchedEffect(this) { if (refreshState == LoadState.Idle) firstLoad() }
    // a card opens its video: a short one (type 2) in the list player, a long one on its page
    val card = VideoListItemsContent(true, 0f, appendedItems, false) { video, context ->
        if (video.type == 2) VideoPlayerScreenRoute.goto(context, video, null) else openVideoDetail(context, video.id)
    }
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), gridState, PaddingValues(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) { listHeaderContent() }
        items(appendedItems.size) { index ->
            card(index)
            if (index == appendedItems.lastIndex && !exhausted) LaunchedEffect(index) { loadNext() }
        }
        item(span = { GridItemSpan(maxLineSpan) }) { LoadNote() }
    }
}

/**
 * The items a paged list has loaded, one text row each (label gives it; a tap hands the item to onClick), under the header; the
 * row of the last item loads the next page until the list is exhausted. An empty or failed load
 * says so.
 */
@Composable
fun <T> PageWrapper<T>.PagedList(header: @Composable () -> Unit, onClick: (T) -> Unit = {}, label: (T) -> String) {
    val colors = ChannelScreen.getDefaultTheme()
    LaunchedEffect(this) { if (refreshState == LoadState.Idle) firstLoad() }
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        item { header() }
        itemsIndexed(appendedItems) { index, item ->
            Text(label(item), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 10.dp, vertical = 10.dp),
                style = TextStyle(color = colors.textPrimary, fontSize = 15.sp))
            if (index == appendedItems.lastIndex && !exhausted) {
                LaunchedEffect(index) { loadNext() }
            }
        }
        item { LoadNote() }
    }
}

/** Under a list that loaded nothing: 加载失败 when the load failed, else 暂无数据. */
@Composable
private fun <T> PageWrapper<T>.LoadNote() {
    val state = refreshState
    if (appendedItems.isEmpty() && (state is LoadState.Success || state is LoadState.Error)) {
        Text(if (state is LoadState.Error) "加载失败" else "暂无数据", Modifier.padding(10.dp),
            style = TextStyle(color = ChannelScreen.getDefaultTheme().textSecondary, fontSize = 14.sp))
    }
}
