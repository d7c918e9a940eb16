/*
 * Draws a 2 dp track in the divider colour with a mark in textPrimary that is one page's share of
 * the width wide and slides by the pager's page plus its scroll fraction.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors

/** A thin track under a pager's tabs; its mark moves with the pager's page and scroll offset. */
@Composable
fun PagerIndicator(pagerState: PagerState) {
    val count = pagerState.pageCount
    // With no pages there is no share to divide the width into, so nothing is drawn.
    if (count == 0) return
    BoxWithConstraints(Modifier.fillMaxWidth().height(2.dp).background(appColors().divider)) {
        val markWidth = maxWidth / count
        // For example, 360 dp over 4 pages gives a 90 dp mark, and page 1 scrolled halfway (1.5)
        // sets it 135 dp from the left.
        val position = pagerState.currentPage + pagerState.currentPageOffsetFraction
        Box(Modifier.offset(x = markWidth * position).width(markWidth).height(2.dp).background(appColors().textPrimary))
    }
}
