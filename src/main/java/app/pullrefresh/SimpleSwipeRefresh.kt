/*
 * Lays out a body that moves with a pull offset, with a header above it while the offset is
 * positive and a footer below it while the offset is negative. The offset lives in a remembered
 * Animatable driven by a NestedScrollRefresh connection on the outer Box, so scrolling children
 * inside body feed it. Each indicator receives the current offset so it can draw its progress.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Composable
fun SimpleSwipeRefresh(
    modifier: Modifier,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    animationSpec: AnimationSpec<Float> = t.l_2.d(0, 3, t.b0_2.d),
    refreshThreshold: Float = 200f,
    dismissThreshold: Float = 200f,
    pullDownContent: (@Composable (Float) -> Unit)?,
    pullUpContent: (@Composable (Float) -> Unit)?,
    body: @Composable () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val offsetAnimatable = remember { Animatable(0f, Float.VectorConverter) }

    // remember has no keys, so the callbacks, thresholds and animation spec from the first
    // composition stay in the connection even if later calls pass different ones.
    val nestedScrollConnection = remember {
        NestedScrollRefresh(
            pullDownContent,
            pullUpContent,
            offsetAnimatable,
            coroutineScope,
            refreshThreshold,
            onPrimary,
            dismissThreshold,
            onSecondary,
            animationSpec
        )
    }

    Box(
        modifier = modifier.then(androidx.compose.foundation.layout.b_2.c).nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart
    ) {
        // --------------------------------头部（上方）刷新内容-----------------------------------------------
        if (offsetAnimatable.value > 0f && pullDownContent != null) {
            // The enclosing check reads the offset during composition, so the header is composed
            // only while pulled down, and its measured height restarts at zero each time it
            // returns.
            val headerHeight = remember { mutableIntStateOf(0) }
            // Placing the header at offset minus its height keeps its bottom edge at the body's
            // top; e.g. height 120 and offset 80 put it at y -40, showing 80 px.
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .onSizeChanged { headerHeight.intValue = it.height }
                    .offset { IntOffset(0, offsetAnimatable.value.roundToInt() - headerHeight.intValue) }
            ) {
                pullDownContent(offsetAnimatable.value)
            }
        }
        // --------------------------------内容主体-----------------------------------------------
        Box(Modifier.offset { IntOffset(0, offsetAnimatable.value.roundToInt()) }) {
            body()
        }
        // --------------------------------内容主体(end)-----------------------------------------------
        // --------------------------------尾部（下方）刷新内容-----------------------------------------------
        if (offsetAnimatable.value < 0f && pullUpContent != null) {
            val footerHeight = remember { mutableIntStateOf(0) }
            // The footer is bottom-aligned and shifted by offset plus its height; e.g. offset -80
            // and height 120 move it down 40, leaving its top 80 px visible under the raised body.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { footerHeight.intValue = it.height }
                    .offset { IntOffset(0, offsetAnimatable.value.roundToInt() + footerHeight.intValue) }
            ) {
                pullUpContent(offsetAnimatable.value)
            }
        }
    }
}
