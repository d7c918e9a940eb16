/*
 * Shows a row of category tabs above a horizontal pager of template panes, all fed by
 * AIVideoChangeViewModel. AIVideoChangeScreen wraps the content in a load-status view with retry,
 * and passes the view model's stored selected index as the pager's starting page. The content
 * writes each settled page back into viewModel.selectedIndex, which keeps the two in step. Each
 * page looks up its loader by index in the list from errorMessageFlow.
 */
package ai.syreno

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.LoadingState as LoadingTip
import app.compose.layout.PagerContent
import app.theme.ChannelScreen
import com.video.bean.AIFaceTemplateCategory

@Composable
fun AIVideoChangeContent(
    viewModel: AIVideoChangeViewModel,
    categories: List<AIFaceTemplateCategory>,
    initialPage: Int
) {
    // The page count lambda reads categories.size, so the pager follows the current category list.
    val pagerState = rememberPagerState(initialPage = initialPage) { categories.size }

    // Keyed on settledPage, so the index is written only after a swipe comes to rest, not on every
    // frame of a drag.
    LaunchedEffect(pagerState.settledPage) {
        viewModel.selectedIndex.value = pagerState.settledPage
    }

    val loaderList by viewModel.errorMessageFlow.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize().background(ChannelScreen.getDefaultTheme().backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // With no categories the tab row is left out and only the empty pager remains.
            if (categories.isNotEmpty()) {
                PagerContent(
                    pagerState = pagerState,
                    list = categories.map { it.name },
                )
            }

            // A page whose index has no loader entry, or whose entry has a null loader, draws
            // nothing. Only the current page is marked active, so pages nearby stay inactive.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) { index ->
                loaderList?.getOrNull(index)?.loader?.also { loader ->
                    TemplateTabPane(
                        loader = loader,
                        modifier = Modifier.fillMaxSize(),
                        active = pagerState.currentPage == index
                    )
                }
            }
        }
    }
}

@Composable
fun AIVideoChangeScreen() {
    val viewModel: AIVideoChangeViewModel = viewModel()
    val categoriesState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // This becomes initialPage, which the remembered pager state uses only when it is first
    // created.
    val selectedIndex by viewModel.selectedIndexFlow.collectAsStateWithLifecycle()
    CommonLoadStatusView(
        modifier = Modifier.fillMaxSize(),
        state = categoriesState,
        onRetry = viewModel::loadAIVideoCategoryList,
    ) { categories ->
        AIVideoChangeContent(
            viewModel = viewModel,
            categories = categories,
            initialPage = selectedIndex
        )
    }

    LoadingTip(viewModel.message)
}
