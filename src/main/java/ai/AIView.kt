/*
 * Shows the AI face-swap screen as two swipeable pages. One pager state is shared by the tab row,
 * the HorizontalPager and the top-bar actions from CommonTopBar, so tapping a tab, swiping and the
 * top bar all follow the same current page. Page 0 shows AIVideoChangeScreen and every other page
 * shows MellaZoChangeScreen.
 */
package ai

import ai.syreno.AIVideoChangeScreen
import ai.syreno.MellaZoChangeScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.layout.AppScaffold
import app.compose.layout.PagerContent
import app.compose.layout.TitleBar

/**
 * The AI centre (AIActivity): the video and picture face-swap template tabs, each page with its own
 * category tabs; the top bar's 作品记录 opens the work records.
 */
@Composable
fun AIScreen(back: () -> Unit) {
    val context = LocalContext.current
    // The page count of 2 must match the two tab labels and the page branch below.
    val pagerState = rememberPagerState { 2 }
    AppScaffold(
        topBar = {
            Box(Modifier.statusBarsPadding()) {
                TitleBar(title = "AI换脸", onBack = back)
                // The action row overlays the right end of the title bar in the same Box, centred
                // vertically.
                Row(Modifier.align(Alignment.CenterEnd)) { with(CommonTopBar(pagerState, context)) { renderTopBar() } }
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            PagerContent(pagerState = pagerState, list = listOf("视频换脸", "图片换脸"))
            // Top alignment keeps a shorter page pinned to the top; the pager would otherwise
            // centre it vertically.
            HorizontalPager(pagerState, Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) { page ->
                if (page == 0) AIVideoChangeScreen() else MellaZoChangeScreen()
            }
        }
    }
}
