package app.video.wrappers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.AppScaffold
import app.compose.layout.PagerContent as PagerTabs
import app.compose.layout.TitledTopBar
import app.ui.layout.RenderPage
import app.ui.user.UserPage
import video.user.openCommunityTag

/**
 * Both pagers live in MyFocusViewModel, so tab contents and paging positions survive
 * recomposition.
 */
@Composable
fun MyFocusView(back: () -> Unit) {
    val context = LocalContext.current
    AppScaffold(
        topBar = {
            TitledTopBar(
                title = "我的关注",
                onBack = { back() }
            )
        },
    ) { padding ->

        val titles = remember { mutableStateOf(listOf("用户", "板块")) }

        // The page count follows the titles list, so the two tabs map to pages 0 and 1.
        val state = rememberPagerState { titles.value.size }
        val changeRefresh = remember { mutableStateOf(false) }
        // This effect restarts only when the flag changes, and only a change to true sets the
        // top-level refreshRequested.
        LaunchedEffect(changeRefresh.value) {
            if (changeRefresh.value) {
                refreshRequested.value = true
            }
        }
        val vm: MyFocusViewModel = viewModel()
        // Reload the followed users once the pager has come to rest on the second tab.
        LaunchedEffect(state.isScrollInProgress) {
            if (!state.isScrollInProgress && state.currentPage == 1 && changeRefresh.value) {
                vm.refreshFocusUserList()
            }
        }

        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PagerTabs(
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                alignment = Alignment.Center,
                pagerState = state,
                list = titles.value
            )
            // Only pages 0 and 1 render content; any other index stays blank.
            HorizontalPager(state = state) { page ->
                if (page == 0) {
                    UserPage(
                        modifier = Modifier.fillMaxWidth(),
                        pager = vm.appUserPager,
                        isFocused = true,
                        refreshRequested = changeRefresh,
                        padding = 10.dp,
                        showDivider = false,
                        isSelected = state.currentPage == page
                    )
                } else if (page == 1) {
                    RenderPage(
                        modifier = Modifier.padding(horizontal = 10.dp),
                        pager = vm.postTagPager,
                        onItemClick = remember(context) {
                            { postTag, _ ->
                                openCommunityTag(context, postTag)
                            }
                        },
                        isFocused = true,
                        showDivider = false,
                        isPrimary = state.currentPage == page
                    )
                }
            }
        }


    }
}

/**
 * Top-level state, shared by every MyFocusView and kept after the screen closes.
 */
val refreshRequested = mutableStateOf(false)
