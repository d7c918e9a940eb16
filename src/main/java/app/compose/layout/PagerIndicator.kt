/*
 * Wraps an InfinitePager in a Box with an overlaid indicator, can advance it one page on a timer,
 * and supplies a default dot indicator. One timestamp of the last interaction is shared by touch
 * tracking, lifecycle callbacks and a 100 ms tick. The tick advances the pager once that stamp is
 * at least autoScrollDelay old, then resets it.
 */
package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose3.AppShapes
import app.compose3.InfinitePager
import app.compose3.InfinitePagerState
import app.compose3.LifecycleHost as LifecycleEventHost
import app.compose3.TickEffect
import app.theme.appColors

/**
 * content receives each page index; indicator receives the same state and defaults to PagerDots.
 */
@Composable
@JvmName("PagerContent")
fun PagerContent(
    modifier: Modifier,
    state: InfinitePagerState,
    spacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    autoScrollDelay: Long = 4000L,
    autoScroll: Boolean = true,
    indicator: @Composable BoxScope.(InfinitePagerState) -> Unit = { PagerDots(state) },
    content: @Composable PagerScope.(Int) -> Unit
) {
    val isDragged by state.interactionSource.collectIsDraggedAsState()
    val isPressed by state.interactionSource.collectIsPressedAsState()
    // Starts at 0, which any tick reads as an expired delay unless a touch or lifecycle callback
    // has stamped it first.
    var lastInteractionTime by remember { mutableStateOf(0L) }

    // Any touch on the pager restarts the auto-scroll countdown.
    LaunchedEffect(isDragged, isPressed) {
        if (isDragged || isPressed) {
            lastInteractionTime = System.currentTimeMillis()
        }
    }

    if (autoScroll) {
        // Resuming or pausing restamps the time, so the countdown restarts instead of a page turn
        // firing as soon as the screen returns.
        LifecycleEventHost(
            onResume = { lastInteractionTime = System.currentTimeMillis() },
            onPause = { lastInteractionTime = System.currentTimeMillis() }
        )
        TickEffect(intervalMillis = 100L) {
            // With the 4000 ms default and a check every 100 ms, a page turn comes roughly 4.0 to
            // 4.1 s after the last stamp.
            if (System.currentTimeMillis() - lastInteractionTime >= autoScrollDelay) {
                state.animateScrollToPage(state.currentPage() + 1)
                // Stamping after the suspending scroll returns makes the next advance wait another
                // full delay rather than firing on the next tick.
                lastInteractionTime = System.currentTimeMillis()
            }
        }
    }

    Box(modifier) {
        InfinitePager(
            Modifier.fillMaxSize(),
            state,
            contentPadding,
            pageSpacing = spacing,
            reverseLayout = false,
            content = content
        )
        // Drawn after the pager, so the indicator sits on top of it within the Box.
        indicator(state)
    }
}

@Composable
fun BoxScope.PagerDots(
    state: InfinitePagerState
) {
    // With zero or one page no dots are drawn.
    if (state.pageCount() <= 1) return

    Row(
        modifier = Modifier
            .wrapContentSize()
            .align(Alignment.BottomCenter)
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        val count = state.pageCount()
        for (i in 0 until count) {
            val selected = state.currentPage() == i
            // The current page's dot is 9 by 5 dp in the accent color; the others are 5 by 5 dp in
            // the inactive color, all with the circle shape.
            Spacer(
                Modifier
                    .size(if (selected) 9.dp else 5.dp, 5.dp)
                    .background(
                        if (selected) appColors().accent else appColors().inactive,
                        AppShapes.circle
                    )
            )
        }
    }
}
