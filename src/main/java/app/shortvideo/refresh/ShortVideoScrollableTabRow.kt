/*
 * Draws a tab row bound to a pager, where tapping a tab animates the pager to that page. The
 * current tab can show a looping refresh animation instead of its title. Each tab looks up the
 * RefreshStateHolder for its index. When the current page's holder is refreshing, the Lottie
 * animation replaces the text and playedState is set, which the indicator reads to hide the
 * underline. Text styles and the underline colour come from onSelectedChange.
 */
package app.shortvideo.refresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.video.app.R
import kotlinx.coroutines.launch
import tabs.Tab
import tabs.TabIndicator
import tabs.tabIndicatorOffset

@Composable
fun ShortVideoScrollableTabRow(
    modifier: Modifier,
    alignment: Alignment,
    pagerState: PagerState,
    list: List<Any>,
    onSelectedChange: (Boolean) -> TextStyle,
    titleProvider: (Any) -> String,
    indicatorHeight: Float = 8f,
    divider: @Composable () -> Unit = {},
    refreshStateHolderList: Map<Int, RefreshStateHolder>
) {
    // currentPage is read during composition, so the row recomposes as the pager settles on
    // another page.
    val selectedTabIndex = pagerState.currentPage
    val coroutineScope = rememberCoroutineScope()
    // Shared between the tab content, which writes it, and the indicator, which reads it; only the
    // current tab writes it.
    val playedState = remember { mutableStateOf(false) }
    // The animation is loaded from a raw resource and remembered, so it is not reparsed on
    // recomposition.
    val lottie = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.refresh_loading))
    TabIndicator(
        textColor = Color.Transparent,
        alignment = alignment,
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        divider = divider,
        indicatorHeight = indicatorHeight,
        indicatorContainerColor = Color.Transparent,
        edgePadding = 0,
        indicator = { tabPositions ->
            // The indicator is hidden while the refresh animation replaces the tab title
            if (tabPositions.isNotEmpty() && !playedState.value) {
                // The underline takes the selected text style's colour, and tabPositions must hold
                // an entry at currentPage.
                Box(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                        .padding(horizontal = 12.dp)
                        .height(2.dp)
                        .background(onSelectedChange(true).color, RoundedCornerShape(0))
                )
            }
        },
        tabs = {
            list.forEachIndexed { index, item ->
                val tabModifier = Modifier.height(27.dp)
                val isSelected = pagerState.currentPage == index
                Tab(
                    selected = isSelected,
                    onClick = {
                        coroutineScope.launch {
                            // Runs in the row's coroutine scope because animateScrollToPage
                            // suspends until the scroll animation ends.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = tabModifier,
                    enabled = true,
                    indicatorHeight = indicatorHeight,
                    content = content@{
                        // Only the current tab may show the animation; every other tab falls
                        // through to its title text.
                        if (pagerState.currentPage == index) {
                            // A page with no holder in the map is treated as not refreshing.
                            val holder = refreshStateHolderList[index]
                            if (holder != null && holder.refreshing.value) {
                                LottieAnimation(
                                    composition = lottie.value,
                                    modifier = Modifier.size(28.dp, 14.dp),
                                    iterations = LottieConstants.IterateForever
                                )
                                // Example: while page 2's holder is refreshing this stays true and
                                // the underline is hidden; once refreshing turns false, the line
                                // below resets it and the title returns.
                                playedState.value = true
                                // Returning from the content lambda skips the title, so only the
                                // animation shows.
                                return@content
                            }
                            playedState.value = false
                        }
                        Text(
                            text = titleProvider(item),
                            style = onSelectedChange(index == pagerState.currentPage)
                        )
                    }
                )
            }
        }
    )
}
