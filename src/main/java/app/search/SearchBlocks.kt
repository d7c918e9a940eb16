/*
 * Builds two parts of the search page's header: the history list, with expand, per-row delete and
 * a confirmed clear-all, and the hot-search tags. Both read their lists from SearchViewModel state
 * and send a chosen keyword to the result page at the tab index held in selectedIndex. History
 * rows use the click action from SearchHistoryItemClick, while hot tags call search on
 * SearchResultViewModel and then SearchNavigator directly. Deletions run as coroutines in the view
 * model's scope rather than in the composition's.
 */
package app.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.compose.header.trackTouching
import app.nav.SearchNavigator
import app.theme.AppTheme
import com.video.app.R
import kotlinx.coroutines.launch
import search.result.SearchResultViewModel

/*
 * The search page's header blocks in source form: SearchScreenKt holds the same two sections
 * (SearchHistorySection, SearchSuggestionList) in compiled form over obfuscated Compose internals,
 * and stays out of the build.
 */

/**
 * The user's past searches: three rows, or all of them when expanded; a row searches its keyword
 * again, its cross deletes it; past three rows, "显示更多" shows them all and "清空记录", which asks before clearing
 * them all. Nothing when empty.
 */
@Composable
internal fun SearchHistoryBlock(
    viewModel: SearchViewModel,
    searchResultVm: SearchResultViewModel,
    selectedIndex: MutableState<Int>,
    isTouching: MutableState<Boolean>,
) {
    // Reading the state value makes this block recompose when entries change; an empty list
    // returns before any spacer or remembered state is created.
    val history = viewModel.historyList.value
    if (history.isEmpty()) return
    val context = LocalContext.current
    val colors = AppTheme.colors()
    // Because they sit after the early return, expanded and the dialog flag are forgotten whenever
    // the list empties, so a refilled list starts collapsed.
    val expanded = remember { mutableStateOf(false) }
    val showClearDialog = remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is set; dismissing, cancelling and confirming all
    // clear it.
    if (showClearDialog.value) {
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            text = { Text("你确认要清空记录吗？", color = colors.textPrimary, fontSize = 14.sp) },
            confirmButton = {
                TextButton({
                    showClearDialog.value = false
                    // The flag drops first so the dialog closes at once, while clearing runs in
                    // viewModelScope, which keeps going if this block leaves the composition.
                    viewModel.viewModelScope.launch { deleteSearchHistoryAll(viewModel) }
                }) { Text("确定", color = colors.highlight) }
            },
            dismissButton = { TextButton({ showClearDialog.value = false }) { Text("暂不", color = colors.textPrimary) } },
        )
    }
    Spacer(Modifier.height(10.dp))
    // Touches on the rows are passed to trackTouching with the caller's isTouching flag; keying on
    // Unit keeps one handler for the block's life.
    Column(Modifier.padding(horizontal = 10.dp).pointerInput(Unit) { trackTouching(isTouching) }) {
        (if (expanded.value) history else history.take(3)).forEach { item ->
            Row(
                Modifier.fillMaxWidth().height(36.dp).clickable(onClick = SearchHistoryItemClick(item, searchResultVm, selectedIndex, context)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(R.drawable.icon_video_search_history), "", Modifier.size(16.dp))
                // Long keywords are capped at 250 dp on one line with an ellipsis, leaving room
                // for the close icon that the weighted spacer pushes to the row's end.
                Text(item.keyword, Modifier.padding(start = 4.dp).widthIn(max = 250.dp), color = colors.textSecondary,
                    fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Spacer(Modifier.weight(1f))
                // The icon has its own clickable inside the row's, so a tap on it removes just
                // that entry instead of searching it.
                Image(painterResource(R.drawable.icon_close), "删除", Modifier.size(12.dp)
                    .clickable(onClick = RemoveSearchHistoryAction(viewModel, item)))
            }
        }
    }
    // With three or fewer entries all rows show and neither control appears; five entries show
    // three rows plus 显示更多, and all five once expanded.
    if (history.size > 3) {
        Box(Modifier.fillMaxWidth()) {
            Row(Modifier.align(Alignment.Center).padding(15.dp, 5.dp).clickable { expanded.value = !expanded.value },
                verticalAlignment = Alignment.CenterVertically) {
                // Only the label follows expanded; the arrow icon is the same in both states.
                Text(if (expanded.value) "收起" else "显示更多", color = colors.textSecondary, fontSize = 12.sp)
                Image(painterResource(R.drawable.icon_search_down), "", Modifier.size(10.dp))
            }
            // Clear-all is offered only while expanded, aligned to the end of the same box as the
            // centered toggle.
            if (expanded.value) Row(Modifier.align(Alignment.CenterEnd).padding(end = 10.dp).clickable { showClearDialog.value = true },
                verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_delete), "", Modifier.size(12.dp))
                Text("清空记录", Modifier.padding(start = 2.dp), color = colors.textSecondary, fontSize = 12.sp)
            }
        }
    }
}

/** "猜你想搜": the server's hot searches as tags; a tag searches its keyword on the result page. */
@Composable
internal fun SearchHotBlock(
    viewModel: SearchViewModel,
    searchResultVm: SearchResultViewModel,
    selectedIndex: MutableState<Int>,
) {
    val context = LocalContext.current
    val colors = AppTheme.colors()
    Row(Modifier.fillMaxWidth().padding(start = 10.dp, top = 15.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.search_guess_icon), null, Modifier.size(16.dp))
        Text("猜你想搜", Modifier.padding(start = 8.dp), color = colors.textPrimary, fontSize = 14.sp)
    }
    // A line holds at most five tags, and a shorter line also wraps once the width runs out.
    FlowRow(
        Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        maxItemsInEachRow = 5,
    ) {
        // Tags come from historyFlow's current value, a different state from the historyList the
        // history block shows.
        viewModel.historyFlow.value.forEach { item ->
            Box(
                Modifier.height(27.dp).background(colors.tagBackground, RoundedCornerShape(14.dp)).clickable {
                    // The result view model searches first, then the result page opens at the same
                    // tab with isExact false.
                    searchResultVm.search(selectedIndex, item.keyword)
                    SearchNavigator.openSearchResult(context, selectedIndex.value, false, item.keyword)
                }.padding(horizontal = 10.dp),
                contentAlignment = Alignment.Center,
            ) { Text(item.keyword, color = colors.textPrimary, fontSize = 14.sp) }
        }
    }
}
