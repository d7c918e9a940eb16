/*
 * Shows a paged screen of face-template categories. MellaZoChangeScreen gets
 * MellaZoChangeViewModel, follows its loading state and selected index, and passes a loaded
 * category list to MellaZoChangeContent. That content draws tab titles above a horizontal pager,
 * whose pages render each category's picPager through TemplateSelector, plus a round floating
 * button that opens a custom creation. Each page change is written back to
 * viewModel.selectedIndex. Tab titles come from the categories argument, but page bodies come from
 * categoriesFlow, so the two lists can differ.
 */
package ai.syreno

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.app.R
import com.video.bean.AIFaceTemplateCategory
import com.video.business.shortVideo.Gradients
import app.compose.layout.PagerContent
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.LoadingState as LoadingTip
import androidx.compose.material3.Text as TextLabel
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.compose3.ResImage as LocalImage
import app.nav.openAiMake
import app.compose3.clickableIf as safeClickable

@Composable
fun MellaZoChangeContent(
    viewModel: MellaZoChangeViewModel,
    categories: List<AIFaceTemplateCategory>,
    selectedIndex: Int
) {
    // selectedIndex is only the starting page of a newly remembered state. The page-count lambda
    // reads categories.size each time, so the count follows the list passed in.
    val pagerState = rememberPagerState(initialPage = selectedIndex) { categories.size }
    // Page bodies are read from this flow rather than from categories, so a null or shorter list
    // leaves the affected pages blank through getOrNull.
    val categoryState by viewModel.categoriesFlow.collectAsStateWithLifecycle()
    // 监听 pager 页面变化，通知 ViewModel
    LaunchedEffect(pagerState.currentPage) {
        // The effect is keyed on currentPage, so it restarts and runs this assignment once on
        // first composition and again after every page change.
        viewModel.selectedIndex.value = pagerState.currentPage
    }

    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().pageBackground)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // With an empty list the tab strip is left out, but the pager is still composed with
            // zero pages.
            if (categories.isNotEmpty()) {
                PagerContent(
                    pagerState = pagerState,
                    list = categories.map { it.name },
                )
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds(),
                beyondViewportPageCount = 0,
                verticalAlignment = Alignment.Top,
            ) {
                    // isActive is true only for the page the pager has settled on. During a swipe
                    // the previous settled page keeps it until the pager comes to rest.
                    page ->
                categoryState?.getOrNull(page)?.picPager?.TemplateSelector(
                    modifier = Modifier.fillMaxSize(),
                    isActive = pagerState.settledPage == page
                )
            }
        }
        // The floating 49dp circle sits 21dp from the end and 17dp from the bottom. A tap opens
        // openAiMake with no template id, the same title string as the label below, isPay true and
        // needGoto false.
        Column(
            modifier = Modifier
                .padding(end = 21.dp, bottom = 17.dp)
                .align(Alignment.BottomEnd)
                .size(49.dp)
                .background(Gradients.primary, CircleShape)
                .safeClickable(onClick = { openAiMake(context, templateTitle = "自定义", isPay = true, needGoto = false) }),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LocalImage(
                modifier = Modifier.size(24.dp),
                resId = R.drawable.ic_ai_face_custom,
                contentScale = ContentScale.FillBounds,
            )
            Spacer(modifier = Modifier.height(2.dp))
            TextLabel(
                text = "自定义",
                style = textStyle(appColors().labelText, 9.sp)
            )
        }
    }
}

@Composable
fun MellaZoChangeScreen() {
    // Throws instead of creating a ViewModel when no ViewModelStoreOwner is provided.
    val viewModel: MellaZoChangeViewModel =
        viewModel(LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))
    val state by viewModel.loadingStateFlow.collectAsStateWithLifecycle()
    val currentIndex by viewModel.selectedIndexFlow.collectAsStateWithLifecycle()
    // Keyed on viewModel, the retry lambda keeps the same identity across recompositions.
    val retry = remember(viewModel) { { viewModel.loadMellaZoCategoryList() } }

    // The content lambda receives the loaded category list and is passed the current index from
    // selectedIndexFlow.
    CommonLoadStatusView(
        modifier = Modifier.fillMaxSize(),
        state = state,
        onRetry = retry,
    ) { categories ->
        MellaZoChangeContent(viewModel, categories, currentIndex)
    }
    // Drawn after the status view, using the ViewModel's errorMessage.
    LoadingTip(viewModel.errorMessage)
}
