/*
 * Renders a chapter catalog as a bottom sheet sized as a fraction of the host view. It has a
 * header that drags the sheet down to dismiss, a sort toggle, a list of chapters, a tip that
 * scrolls back to the current chapter, and a draggable progress handle. Sheet displacement lives
 * in one float state that both the header draggable and a nested scroll connection on the list
 * write, and that the sheet's offset reads. List scroll position and handle offset are kept in
 * step in both directions through snapshot flows, and a dragging flag decides which side drives
 * the other. Layout callbacks feed measured sizes and positions into plain state holders that
 * those flows read, so the mappings only become accurate after the first layout pass.
 */
package app.comics.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import com.video.business.discovery.norveVo.beans.ComicCatalog
import com.video.business.discovery.norveVo.beans.ComicsDetail
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.appColors
import kotlin.math.roundToInt

/**
 * Takes the detail whose chapterIndex selects the current entry of catalogs, a fraction percent of
 * the host view's height, a dismiss callback and clickCatalog. dismiss fires from the close icon
 * or from a pull past the threshold. clickCatalog receives an entry's own index field rather than
 * its list position. chapterIndex must be a valid index into catalogs, or the lookup of the
 * current entry throws IndexOutOfBoundsException.
 */
@Composable
fun CatalogMenuView(
    comicsDetail: ComicsDetail,
    percent: Float = 0.75f,
    dismiss: () -> Unit,
    clickCatalog: (Int) -> Unit,
) {
    // The host View supplies the pixel height the sheet is sized from, so percent 0.75 of a 2400
    // px view gives an 1800 px sheet.
    val activity = LocalView.current
    val density = LocalDensity.current

    val dataBean = comicsDetail.chapterIndex
    val catalogs = comicsDetail.catalogs
    // Compared by equality with each row to mark the current chapter and to label the back tip.
    val catalog: ComicCatalog = catalogs[dataBean]
    // Saved across configuration changes; the starting value false shows catalogs reversed.
    val isAsc = rememberSaveable { mutableStateOf(false) }
    // Set by the scroll observer whenever the current chapter's row is off screen, and drives the
    // fade of the back tip.
    val showBackTip = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val sheetHeight = activity.height * percent

    // Downward displacement of the whole sheet in pixels, read by the sheet's offset; zero means
    // fully open.
    var verticalGesture = remember { mutableFloatStateOf(0f) }
    // A release past 30% of the sheet height dismisses, e.g. 540 px for an 1800 px sheet; anything
    // shorter snaps back to zero.
    val thresholdPx = sheetHeight * 0.3f
    // Header drags add the raw delta and clamp at zero, so the sheet can be pulled down but never
    // lifted above its resting place.
    val draggableState = rememberDraggableState { delta ->
        verticalGesture.floatValue = (verticalGesture.floatValue + delta).coerceAtLeast(0f)
    }
    // Whether the progress handle is visible; list scrolling or a handle drag turns it on, and it
    // is turned off about one second after scrolling and dragging stop.
    val showProgress = remember { mutableStateOf(false) }
    // True while the progress handle is held; then the handle drives the list, otherwise list
    // scroll drives the handle.
    val dragging = remember { mutableStateOf(false) }
    // Lets the sheet consume vertical scroll before the list sees it, so one touch gesture can
    // pull the sheet down at the top of the list and push it back up.
    val nestedScrollConnection = remember(listState) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only finger-driven scrolling moves the sheet itself
                if (source.toString() == "UserInput") {
                    val delta = available.y
                    // The list counts as at its top only when item 0 is first visible with no
                    // scroll offset.
                    val atTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                    // Once the sheet has moved, every finger delta, up or down, goes to the sheet
                    // and is reported as consumed, so the list stays put until the sheet is back
                    // at zero.
                    if (verticalGesture.floatValue > 0f) {
                        if (delta < 0f) {
                            verticalGesture.floatValue = verticalGesture.floatValue + delta
                            verticalGesture.floatValue = verticalGesture.floatValue.coerceAtLeast(0f)
                            return Offset(0f, delta)
                        } else {
                            verticalGesture.floatValue = verticalGesture.floatValue + delta
                            verticalGesture.floatValue = verticalGesture.floatValue.coerceAtLeast(0f)
                            return Offset(0f, delta)
                        }
                    }
                    // At the top of the list a downward delta starts pulling the sheet; e.g. a 12
                    // px delta moves the sheet from 0 to 12 and the list gets nothing.
                    if (atTop) {
                        if (delta > 0f) {
                            verticalGesture.floatValue = verticalGesture.floatValue + delta
                            verticalGesture.floatValue = verticalGesture.floatValue.coerceAtLeast(0f)
                            return Offset(0f, delta)
                        }
                        // An upward delta with the sheet at rest is left for the list to scroll
                        // normally.
                        if (verticalGesture.floatValue <= 0f) {
                            return Offset.Zero
                        }
                        verticalGesture.floatValue = verticalGesture.floatValue + delta
                        return Offset(0f, delta)
                    }
                }
                // Non-touch scroll, and touch scroll below the top with the sheet at rest, pass
                // through untouched.
                return Offset.Zero
            }

            /**
             * Runs when the finger lifts with velocity and settles a moved sheet with the same
             * threshold rule the header uses on release.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                if (verticalGesture.floatValue > 0) {
                    // A pull past thresholdPx dismisses; a shorter pull snaps back to zero at
                    // once, with no animation.
                    if (verticalGesture.floatValue > thresholdPx) {
                        dismiss.invoke()
                    } else {
                        verticalGesture.floatValue = 0f
                    }
                    // Consuming the whole velocity keeps the list from flinging while the sheet
                    // settles.
                    return available
                }
                // At the top of the list an upward fling (negative y) is also consumed in full;
                // every other fling is left to the list.
                if (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 && available.y < 0f) {
                    return available
                }
                return Velocity.Zero
            }
        }
    }

    // The offset lambda reads verticalGesture during layout, so the sheet moves without
    // recomposing its content; the nestedScroll modifier catches scroll coming from the list
    // inside.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(density) { sheetHeight.toDp() })
            .offset { IntOffset(0, verticalGesture.floatValue.roundToInt()) }
            .background(appColors().background, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .nestedScroll(nestedScrollConnection)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The 45 dp header carries its own draggable, and on release it applies the same
            // threshold as a fling.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .draggable(
                        state = draggableState,
                        orientation = Orientation.Vertical,
                        onDragStopped = {
                            if (verticalGesture.floatValue > thresholdPx) {
                                dismiss()
                            } else {
                                verticalGesture.floatValue = 0f
                            }
                        }
                    )
            ) {
                // The close icon dismisses directly, with no drag involved.
                Image(
                    painter = painterResource(id = R.drawable.ic_comics_down),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 15.dp)
                        .size(15.dp)
                        .clickable { dismiss() }
                )

                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "目录", style = TextStyle(color = appColors().textPrimary, fontSize = 15.sp))
                    // The bracketed count is the full catalog size.
                    Text(text = "(${catalogs.size})", style = TextStyle(color = appColors().textSecondary, fontSize = 14.sp))
                }

                // Tapping flips the order and requests a jump to item 0; the effect keyed on the
                // order also reacts and scrolls to the current chapter's new position.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 18.dp)
                        .clickable {
                            isAsc.value = !isAsc.value
                            scope.launch { listState.scrollToItem(0) }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label and icon both follow the saved order through isAscending.
                    Text(text = if (isAscending(isAsc)) {
                        "正序"
                    } else {
                        "倒序"
                    }, style = TextStyle(color = appColors().textSecondary, fontSize = 11.sp))
                    Image(
                        painter = painterResource(
                            id = if (isAscending(isAsc)) {
                                R.drawable.ic_comics_sort1
                            } else {
                                R.drawable.ic_comics_sort
                            }
                        ), contentDescription = "", modifier = Modifier.padding(start = 2.dp).size(12.dp)
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .height(0.5.dp)
                    .background(Color.White.copy(alpha = 0.1f))
            )

            // These holders are filled from layout callbacks and read by the scroll and drag
            // flows; each stays 0 until the first layout.
            val listTop = remember { mutableStateOf(0) }
            val listHeight = remember { mutableStateOf(0) }
            val currentItemTop = remember { mutableStateOf(0) }
            val currentItemBottom = remember { mutableStateOf(0) }
            val trackHeight = remember { mutableStateOf(0) }
            // The handle divides its pixel height by density before storing it here, so readers
            // convert it back with toPx.
            val indicatorHeight = remember { mutableStateOf(0) }
            // Last measured row height in pixels, read through getSelectedIndex; while it is 0 the
            // flows fall back to the nominal 30 dp row.
            val itemHeightPx = remember { mutableStateOf(0) }
            // Handle offset accumulated by dragging, in pixels and clamped to the track range;
            // copied from the list whenever no drag is active.
            val dragOffset = remember { mutableStateOf(0f) }
            // Rotation of the back-tip arrow: 0 degrees when ascending, 180 when descending.
            val arrowRotation = remember { mutableStateOf(0f) }

            // Position of the current chapter in the list as it is sorted now
            val currentItemIndex = remember(isAscending(isAsc), comicsDetail.chapterIndex) {
                // Rebuilt when order or chapter changes; e.g. 50 chapters, chapterIndex 10 and
                // descending order give 50 - 1 - 10 = 39.
                derivedStateOf {
                    if (isAscending(isAsc)) {
                        comicsDetail.chapterIndex
                    } else {
                        comicsDetail.catalogs.size - 1 - comicsDetail.chapterIndex
                    }
                }
            }

            // Each change of order or chapter rotates the arrow and jumps straight to the current
            // chapter's row, placing it at the top of the viewport.
            LaunchedEffect(isAscending(isAsc), comicsDetail.chapterIndex) {
                arrowRotation.value = if (isAscending(isAsc)) 0f else 180f
                listState.scrollToItem(
                    if (isAscending(isAsc)) {
                        comicsDetail.chapterIndex
                    } else {
                        comicsDetail.catalogs.size - 1 - comicsDetail.chapterIndex
                    }
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Recomputed only when the order flips; descending order uses a reversed copy, so
                // a list position differs from a catalog index.
                val sortedCatalogs = remember(isAscending(isAsc)) {
                    derivedStateOf {
                        if (isAscending(isAsc)) comicsDetail.catalogs else comicsDetail.catalogs.reversed()
                    }
                }
                // Offset actually applied to the handle, in pixels from the top of the track.
                val indicatorOffset = remember { mutableStateOf(0f) }
                // Any drag movement shows the handle and moves it within 0..range, where range is
                // the track height minus the handle height. For example, a 1200 px track and a 69
                // dp handle at density 3 give 1200 - 207 = 993 px. The floor at 0 keeps the range
                // valid when the track is shorter than the handle.
                val indicatorDragState = rememberDraggableState { delta ->
                    showProgress.value = true
                    val range = (getIntValue(trackHeight) - with(density) { getIntValue(indicatorHeight).dp.toPx() })
                        .coerceAtLeast(0f)
                    dragOffset.value = (dragOffset.value + delta).coerceIn(0f, range)
                    indicatorOffset.value = dragOffset.value
                }
                // Nominal row height, used as the row size until a measured one arrives.
                val itemHeight = 30.dp

                // Restarted whenever dragging flips; only while it is true does it collect handle
                // offsets and scroll the list, and the flip back to false cancels the collection.
                LaunchedEffect(dragging.value) {
                    if (dragging.value) {
                        snapshotFlow { dragOffset.value }.collect { offsetPx ->
                            val rowPx = if (getSelectedIndex(itemHeightPx) > 0) {
                                getSelectedIndex(itemHeightPx)
                            } else {
                                with(density) { itemHeight.roundToPx() }
                            }
                            // Floored at 1 so the division below is never by zero when the handle
                            // fills the track.
                            val track = (getIntValue(trackHeight) - with(density) { getIntValue(indicatorHeight).dp.toPx() })
                                .coerceAtLeast(1f)
                            // Assumes every row has the same height: row count times row height
                            // minus the viewport height, floored at 1.
                            val maxScroll = (listState.layoutInfo.totalItemsCount * rowPx - getIntValue(listHeight))
                                .coerceAtLeast(1)
                            // While the handle is dragged, its offset is mapped onto the list as a
                            // share of the handle's travel, the inverse of the mapping below. With
                            // offset 298 px of a 993 px range and maxScroll 7500, scrolled is about
                            // 2250 px, which is item 25 at 90 px rows.
                            val scrolled = offsetPx / track * maxScroll
                            // The scrolled distance splits into an item index and an offset within
                            // it, e.g. 2300 px at 90 px rows gives item 25 with offset 50.
                            listState.scrollToItem((scrolled / rowPx).toInt(), (scrolled % rowPx).toInt())
                        }
                    }
                }

                // Watches the first visible index and offset, and on each scroll change recomputes
                // the handle position and whether the back tip shows.
                LaunchedEffect(currentItemIndex) {
                    snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
                        .collect { (index, scrollOffset) ->
                            val rowPx = if (getSelectedIndex(itemHeightPx) > 0) {
                                getSelectedIndex(itemHeightPx)
                            } else {
                                with(density) { itemHeight.roundToPx() }
                            }
                            val maxScroll = (listState.layoutInfo.totalItemsCount * rowPx - getIntValue(listHeight))
                                .coerceAtLeast(1)
                            val range = (getIntValue(trackHeight) - with(density) { getIntValue(indicatorHeight).dp.toPx() })
                                .coerceAtLeast(0f)
                            // The handle follows the list only when not held, so the two mappings
                            // do not fight. For example, index 5, offset 30 and 90 px rows give
                            // 480 px scrolled; with maxScroll 3300 and range 993 the handle sits
                            // at about 144 px.
                            if (!dragging.value) {
                                indicatorOffset.value =
                                    ((index * rowPx + scrollOffset).toFloat() / maxScroll).coerceIn(0f, 1f) * range
                                // Copying into dragOffset lets the next drag resume from where the
                                // list placed the handle.
                                dragOffset.value = indicatorOffset.value
                            }
                            // The tip shows when the current row is not among the laid-out rows,
                            // or when its recorded bounds lie wholly above the list's top edge or
                            // at or below its bottom edge.
                            val listBottom = getIntValue(listTop) + getIntValue(listHeight)
                            showBackTip.value =
                                listState.layoutInfo.visibleItemsInfo.none { it.index == currentItemIndex.value } ||
                                    getIntValue(currentItemBottom) <= getIntValue(listTop) ||
                                    getIntValue(currentItemTop) >= listBottom
                        }
                }

                // Restarted on each change of isScrollInProgress. When scrolling stops, it waits a
                // second and hides the handle if no scroll is running; a new scroll restarts the
                // effect and cancels that wait.
                LaunchedEffect(listState.isScrollInProgress) {
                    if (listState.isScrollInProgress) {
                        showProgress.value = true
                        return@LaunchedEffect
                    }
                    delay(1000)
                    if (!listState.isScrollInProgress) {
                        showProgress.value = false
                    }
                }

                // Runs once on first composition and places the current chapter's row at the top
                // in the saved order.
                LaunchedEffect(true) {
                    listState.scrollToItem(
                        if (isAscending(isAsc)) {
                            comicsDetail.chapterIndex
                        } else {
                            comicsDetail.catalogs.size - 1 - comicsDetail.chapterIndex
                        }
                    )
                }

                // The list's root position and height feed the back-tip test and both scroll
                // mappings.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .onGloballyPositioned {
                            listTop.value = it.positionInRoot().y.roundToInt()
                            listHeight.value = it.size.height
                        },
                    state = listState
                ) {
                    // Rows have no key, so they are identified by position, and flipping the order
                    // rebinds rows in place.
                    items(sortedCatalogs.value) { item ->
                        val isCurrent = item == catalog
                        // Rows show the catalog's own index plus one, so numbering is the same in
                        // either order, and a tap passes that index field to clickCatalog.
                        Text(
                            text = "${item.index + 1} ${item.title}",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(itemHeight)
                                .onSizeChanged { itemHeightPx.value = it.height }
                                .onGloballyPositioned {
                                    // Only the current chapter's row records its root-relative top
                                    // and bottom; they keep their last values after that row
                                    // leaves composition, and the tip test also checks
                                    // visibleItemsInfo.
                                    if (isCurrent) {
                                        currentItemTop.value = it.positionInRoot().y.roundToInt()
                                        currentItemBottom.value = currentItemTop.value + it.size.height
                                    }
                                }
                                .clickable { clickCatalog(item.index) }
                                .padding(horizontal = 15.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = if (isCurrent) appColors().textPrimary else appColors().textSecondary,
                                fontSize = 13.sp
                            )
                        )
                    }
                }

                // Bottom-aligned column that overlays the tip on the lower edge of the list.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    AnimatedVisibility(
                        visible = showBackTip.value,
                        modifier = Modifier.fillMaxWidth(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(26.dp)
                                .background(appColors().background)
                                .clickable {
                                    // Animates to the current chapter's position in the present
                                    // order.
                                    scope.launch { listState.animateScrollToItem(currentItemIndex.value) }
                                }
                                .border(0.5.dp, Color.White.copy(alpha = 0.1f), RectangleShape),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_comics_backtip),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 15.5.dp, end = 5.dp)
                                    .rotate(arrowRotation.value)
                                    .size(15.dp)
                            )
                            // Names the current chapter by its catalog index plus one and its
                            // title, whatever the sort order.
                            Text(
                                text = "点击返回 ${catalog.index + 1} ${catalog.title}",
                                modifier = Modifier.fillMaxWidth(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(color = appColors().textSecondary, fontSize = 13.sp)
                            )
                        }
                    }
                }

                // The full-height column at the right end is the handle's track, and its pixel
                // height sets the handle's travel.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .onSizeChanged { trackHeight.value = it.height }
                ) {
                    // Fades the handle over 300 ms; at alpha 0 it stays laid out and can still be
                    // dragged.
                    val indicatorAlpha = animateFloatAsState(
                        targetValue = if (showProgress.value) 1f else 0f,
                        animationSpec = tween(300),
                        label = "indicatorAlpha"
                    )
                    val pixelDensity = LocalDensity.current.density
                    // The offset comes before draggable, so the touch area moves with the handle.
                    // The size reported to indicatorHeight is taken before the inner padding, so
                    // it is the full 69 dp.
                    Image(
                        painter = painterResource(id = R.drawable.ic_comics_calalog_progress_indicator),
                        contentDescription = "",
                        modifier = Modifier
                            .size(49.dp, 69.dp)
                            .offset { IntOffset(0, indicatorOffset.value.roundToInt()) }
                            .graphicsLayer(alpha = indicatorAlpha.value)
                            .draggable(
                                state = indicatorDragState,
                                orientation = Orientation.Vertical,
                                onDragStarted = { dragging.value = true },
                                onDragStopped = {
                                    scope.launch {
                                        // Clearing dragging cancels the handle-to-list collection
                                        // and lets list scroll move the handle again; the handle
                                        // hides a second later if the list is idle.
                                        dragging.value = false
                                        delay(1000)
                                        if (!listState.isScrollInProgress) {
                                            showProgress.value = false
                                        }
                                    }
                                }
                            )
                            .onSizeChanged { indicatorHeight.value = (it.height / pixelDensity).roundToInt() }
                            .padding(start = 23.dp, end = 7.dp)
                            .padding(vertical = 15.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
    }
}

/**
 * Reads the sort flag; during composition the read subscribes the caller to its changes.
 */
internal fun isAscending(isAsc: MutableState<Boolean>): Boolean =
    isAsc.value

/**
 * Plain read of an Int state holder; here it returns measured pixel and dp sizes.
 */
private fun getIntValue(currentLoadChapterIndex: MutableState<Int>): Int =
    currentLoadChapterIndex.value

/**
 * Same read as getIntValue, used here only for the measured row height.
 */
private fun getSelectedIndex(selectedIndex: MutableState<Int>): Int =
    selectedIndex.value
