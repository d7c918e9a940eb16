/*
 * Builds the follow screen: a titled scaffold with a two-tab pager, page 0 showing followed users
 * and page 1 followed tags, both paged by MyFocusViewModel. The pager's page count is read from
 * titles, so tabs and pages stay in step. Once changeRefresh turns true, one effect raises the
 * module-level refreshRequested flag and another reloads the user list each time the pager settles
 * on page 1.
 */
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
import app.compose.layout.PagerContent
import app.compose.layout.TitledTopBar
import app.compose3.PageLayout
import app.pay.ListItemRenderer
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.video.bean.PostTag
import video.user.UserPage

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

        val state = rememberPagerState { titles.value.size }
        // Handed to UserPage as rememberIfBlocked and only read in this file, so any change to it
        // comes from that page.
        val changeRefresh = remember { mutableStateOf(false) }
        // Reruns on each change of the flag; only a change to true raises the shared flag, and
        // nothing here sets it back.
        LaunchedEffect(changeRefresh.value) {
            if (changeRefresh.value) {
                refreshRequested.value = true
            }
        }
        // viewModel() returns the instance kept by the nearest owner, so both pagers keep their
        // loaded pages across recompositions.
        val vm: MyFocusViewModel = viewModel()
        // Reload the followed users once the pager has come to rest on the second tab.
        LaunchedEffect(state.isScrollInProgress) {
            // The effect fires when a swipe starts and again when it ends; this check keeps only
            // the end, and only while changeRefresh is true.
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
            // A fixed (not scrollable) tab row over the pager.
            PagerContent(
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                alignment = Alignment.Center,
                pagerState = state,
                list = titles.value,
            )
            // The tag grid's item lambda is remembered with context as its key, so
            // renderPageWithDefaults gets the same instance until context changes.
            HorizontalPager(state = state) { page ->
                if (page == 0) {
                    // flag here and refreshEnabled below are true only for the page currently
                    // shown; for example, with currentPage at 0, only the user page gets true.
                    UserPage(
                        modifier = Modifier.fillMaxWidth(),
                        pageWrapper = vm.appUserPager,
                        rowModifier = true,
                        rememberIfBlocked = changeRefresh,
                        topPadding = 10.dp,
                        o = false,
                        flag = state.currentPage == page
                    )
                } else if (page == 1) {
                    // Each followed board's row (ListItemRenderer's tag form) opens the board on a tap.
                    PageLayout.renderPageWithDefaults(
                        modifier = Modifier.padding(horizontal = 10.dp),
                        pageWrapper = vm.postTagPager,
                        doItems = remember<LazyGridScope.(List<PostTag>) -> Unit>(context) {
                            { tags -> items(tags.size) { index -> ListItemRenderer(tags, context, 2)(this, index) } }
                        },
                        preloadEnabled = false,
                        refreshEnabled = state.currentPage == page
                    )
                }
            }
        }


    }
}

/**
 * Module-level state outlives this composable; this screen only ever sets it to true.
 */
val refreshRequested = mutableStateOf(false)
