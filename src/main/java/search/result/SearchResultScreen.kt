/*
 * Builds the search result page and its search bar, and decides what a search there does. The page
 * and the bar share one text state, viewModel.searchState, which the bar edits and
 * runSearchSideEffects reads. Every search path (the bar's button or keyboard action, a type tap,
 * a tag tap) ends in runSearchSideEffects, which records history through the Koin-scoped SearchVm,
 * refreshes the tab and calls applyFilter. applyFilter reloads the current tab's pager only when
 * its type or tag id differs from the pair it loaded last. The pager's pages are the tabs without
 * Filter, while the tab row walks all of viewModel.tabs.
 */
package search.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.crypto.Result
import app.input.SearchState
import app.input.input
import app.input.query
import app.search.SearchTab
import app.search.SearchVm
import app.search.addSearchHistory
import app.theme.ChannelScreen
import app.compose3.SpacingTokens
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import ui.click

/**
 * The search result page: the search bar, the tab row (the five result tabs and the Filter
 * button), the current tab's tag filters while Filter is on, and one result list a tab.
 * selectedIndex is the tab to open (SearchTab order); isFromSearchInput opens with the search box
 * focused; searchContent is searched at once.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchResultScreen(selectedIndex: Int, isFromSearchInput: Boolean, searchContent: String, back: () -> Unit) {
    // Both view-models come from the nearest ViewModelStoreOwner, so their state outlives
    // recomposition; tagHolder holds the chosen type and tag ids that runSearchSideEffects reads
    // for each tab.
    val viewModel: SearchResultVm = viewModel()
    val tagHolder: SearchResultTagHolder = viewModel()
    // The search page's view-model (its history list), from the same Koin scope SearchView uses.
    val dataSource = remember {
        // getOrCreateScope returns the scope already open under this id, or opens it, and remember
        // keeps the lookup to the first composition.
        KoinJavaComponent.getKoin().getOrCreateScope("searchScopeId", named("searchScope")).get<SearchVm>(SearchVm::class)
    }
    // The tab row compares its own indexes with these page indexes, so the two line up only while
    // Filter comes after every other tab in viewModel.tabs.
    val tabs = remember { viewModel.tabs.filter { it != SearchTab.Filter } }
    // The requested tab is clamped to a real page, so with five pages 7 opens page 4 and -1 opens
    // page 0; coerceIn throws if tabs is empty, because the range becomes 0..-1.
    val pagerState = rememberPagerState(initialPage = selectedIndex.coerceIn(0, tabs.size - 1)) { tabs.size }
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Seeded once from isFromSearchInput; a search from the bar sets it to false.
    val isInputMode = remember { mutableStateOf(isFromSearchInput) }
    val filterVisible = remember { mutableStateOf(false) }
    // Runs once while the page stays composed, putting the cursor after the text: "abc" gives
    // TextRange(3).
    LaunchedEffect(Unit) {
        viewModel.searchState.value = SearchState(searchContent, TextRange(searchContent.length))
    }
    // Each settled page becomes the current tab and is searched with the current text and filter.
    LaunchedEffect(pagerState.currentPage) {
        // A new current page cancels the run started for the previous page before this one starts.
        ApplySelectedItemCoroutine(viewModel, pagerState, tagHolder, dataSource)
    }
    Column(Modifier.fillMaxSize().background(ChannelScreen.getDefaultTheme().background)) {
        // The lambda ignores its argument because the bar writes into viewModel.searchState, the
        // same state runSearchSideEffects reads; focus is cleared and input mode left before the
        // search runs.
        SearchResultScreen(
            uiState = viewModel.searchState,
            back = back,
            onClick = {
                focusManager.clearFocus()
                isInputMode.value = false
                viewModel.runSearchSideEffects(tagHolder, dataSource)
            },
            enabled = true,
        )
        Row(
            Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            viewModel.tabs.forEachIndexed { index, tab ->
                val selected = if (tab == SearchTab.Filter) filterVisible.value else pagerState.currentPage == index
                Text(
                    tab.title,
                    Modifier.click {
                        // The Filter button shows or hides the tag filters of a video, comic or
                        // post tab; any other tab scrolls the pager to it.
                        if (tab == SearchTab.Filter) {
                            // Only pages 0 to 3 toggle the filters; on page 4 or beyond the tap
                            // does nothing.
                            if (pagerState.currentPage < 4) filterVisible.value = !filterVisible.value
                        } else {
                            // Going to User closes the filters, and the other tabs leave them as
                            // they are.
                            if (tab == SearchTab.User) filterVisible.value = false
                            // animateScrollToPage-style scrolling suspends, so it runs in the
                            // screen's coroutine scope; once the pager settles on the page, the
                            // effect keyed on currentPage takes over.
                            coroutineScope.launch { PagerScrollCoroutine(pagerState, index) }
                        }
                    },
                    style = TextStyle(
                        color = if (selected) ChannelScreen.getDefaultTheme().primary else ChannelScreen.getDefaultTheme().textSecondary,
                        fontSize = 15.sp,
                    ),
                )
            }
        }
        if (filterVisible.value) {
            FlowRow(
                Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The filters follow the current page, so swiping to another tab redraws them for
                // that tab.
                val tab = tabs[pagerState.currentPage]
                // A sub-tag tap stores the id for this tab and then searches again, so applyFilter
                // sees the new tag id.
                val onTag: (Long) -> Unit = {
                    tagHolder.setSearchTypeValue(tab, it)
                    viewModel.runSearchSideEffects(tagHolder, dataSource)
                }
                when (tab) {
                    SearchTab.ShortVideo -> {
                        // While the categories are loading or have failed, the cast gives null and
                        // the row draws no tags.
                        val categories = (tagHolder.shortVideoFlow.collectAsState().value as? Result.Success)?.data.orEmpty()
                        FlowRowTagContent({ item -> SearchTagListContent(categories, item) }, tagHolder.typeId1) {
                            // A type tap stores the type for this tab before the search, so
                            // applyFilter compares the new type with the one loaded last.
                            tagHolder.selectSearchType(tab, it)
                            viewModel.runSearchSideEffects(tagHolder, dataSource)
                        }
                        SearchTagFlowRowContent({ item -> SubTagListContent(categories, tagHolder, item) }, tagHolder.subTag1Id, onTag)
                    }
                    SearchTab.FunComics -> {
                        val categories = (tagHolder.comicCategoryFlow.collectAsState().value as? Result.Success)?.data.orEmpty()
                        // Each comic category is one tag, marked as chosen against typeId3.
                        categories.forEach { category ->
                            FlowRowTagItem(category.name, category.id, tagHolder.typeId3) {
                                tagHolder.selectSearchType(tab, it)
                                viewModel.runSearchSideEffects(tagHolder, dataSource)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // The page content is built once for this view-model and pager state, not on every
        // recomposition.
        val content = remember(viewModel, pagerState) { PagerContent(viewModel, pagerState) }
        HorizontalPager(
            pagerState,
            Modifier.fillMaxSize().pointerInput(Unit, PressInterceptHandler(viewModel, tagHolder, dataSource, focusManager, isInputMode)),
            key = { it },
        ) { page -> content(this, page) }
    }
}

/**
 * The search bar of the search page and the result page: back arrow, the search box bound to
 * uiState, and the search button. onClick gets the box's value when the user searches.
 */
@Composable
fun SearchResultScreen(
    uiState: MutableState<SearchState>,
    back: () -> Unit,
    onClick: (SearchState) -> Unit,
    enabled: Boolean,
) {
    // The theme is read once for each composition of the bar.
    val colors = ChannelScreen.getDefaultTheme()
    Row(
        Modifier.fillMaxWidth().height(ChannelScreen.headerHeight.dp).padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", Modifier.size(24.dp).click(back), tint = colors.textPrimary)
        Box(
            Modifier.weight(1f).padding(horizontal = 8.dp).height(34.dp)
                .background(colors.inputBackground, SpacingTokens.roundedShape50).padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The hint is drawn first in the Box so the text field lies over it, and it shows only
            // while the query is empty.
            if (uiState.value.input.query.isEmpty()) {
                Text("请输入搜索内容", style = TextStyle(color = colors.textHint, fontSize = 14.sp), maxLines = 1)
            }
            // Each edit replaces uiState.value, so the caller's state always holds the current
            // text and selection.
            BasicTextField(
                uiState.value,
                { uiState.value = it },
                Modifier.fillMaxWidth(),
                enabled = enabled,
                singleLine = true,
                textStyle = TextStyle(color = colors.textPrimary, fontSize = 14.sp),
                cursorBrush = SolidColor(colors.primary),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onClick(uiState.value) }),
            )
        }
        // The button and the keyboard's Search action both pass the box's value at the moment of
        // the tap.
        Text("搜索", Modifier.click { onClick(uiState.value) }, style = TextStyle(color = colors.textPrimary, fontSize = 15.sp))
    }
}

/**
 * What a search on the result page does: a new text (not empty, not "无") goes into the search
 * history (the search page's list reloads), the current tab reloads when its text changed, and the
 * tab's tag filter (category and tag ids from the tag holder) reloads it when it differs from what
 * it loaded.
 */
fun SearchResultVm.runSearchSideEffects(uiState: SearchResultTagHolder, dataSource: SearchVm) {
    // The query is read before the launch, so the history gets the text as it was when the search
    // started.
    val query = searchState.value.input.query
    if (!isQueryEmpty() && hasQueryChanged()) {
        // The history write runs in the search page view-model's scope rather than in this one's.
        dataSource.viewModelScope.launch { addSearchHistory(query, dataSource) }
    }
    refreshTab()
    // Each tab passes its own pager and its own id states. FunComics has no sub-tag, so it passes
    // 0 and no cursor states, and only its type can trigger a reload.
    when (currentTab.value) {
        SearchTab.LongVideo -> applyFilter(videoPager, uiState.typeId0.value, uiState.subTag0Id.value,
            videoPageId, videoCursorId, videoPrevPageId, videoPrevCursorId)
        SearchTab.ShortVideo -> applyFilter(filteredVideoPager, uiState.typeId1.value, uiState.subTag1Id.value,
            filteredVideoPageId, filteredVideoCursorId, filteredVideoPrevPageId, filteredVideoPrevCursorId)
        SearchTab.Post -> applyFilter(postPager, uiState.typeId2.value, uiState.subTag2Id.value,
            postPageId, postCursorId, postPrevPageId, postPrevCursorId)
        SearchTab.FunComics -> applyFilter(comicPager, uiState.typeId3.value, 0L,
            comicPageId, null, comicPrevPageId, null)
        else -> {}
    }
}

/**
 * Writes the new type and tag ids into pageId and cursorId on every call, then reloads only when
 * they differ from the pair loaded last. For example, with (3, 0) loaded last, a call with (3, 5)
 * reloads and stores (3, 5), and a second call with (3, 5) does nothing.
 */
private fun <T> SearchResultVm.applyFilter(
    pager: app.paging.PagingState<T>,
    typeId: Long,
    tagId: Long,
    pageId: MutableState<Long>,
    cursorId: MutableState<Long>?,
    prevPageId: MutableState<Long>,
    prevCursorId: MutableState<Long>?,
) {
    pageId.value = typeId
    cursorId?.value = tagId
    // With no prevCursorId, only the type id is compared.
    if (prevPageId.value != typeId || (prevCursorId != null && prevCursorId.value != tagId)) {
        // The new pair is stored before loadData, so a repeat call with the same ids during the
        // load does not load again.
        prevPageId.value = typeId
        prevCursorId?.value = tagId
        loadData(pager)
    }
}
