/*
 * Shows order records as a pager with one page per status option and a row of category tabs, both
 * read from AIRecordViewModel flows. Each page picks the wrapper whose status and category match.
 * It starts that wrapper's first load when idle and lists the loaded items, followed by loading
 * and error rows. The chosen category is kept per page in a state map, so switching pages brings
 * back each page's own category. Each item is drawn by OrderItemRow, which copies the order number
 * to the clipboard and, for status 0, shows source and result images that open previews.
 */
@file:JvmName("OrderRecordScreens")

package app.ralvato

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.crypto.LoadState
import com.video.activities.PreviewSingleVideoActivity
import com.video.bean.RalvaToItem
import app.compose.layout.AppButton
import app.compose.layout.Divider as AppDivider
import app.compose.layout.LoadingIndicator as LoadingView
import app.compose.layout.ErrorState
import app.compose.layout.AppScaffold
import app.compose.layout.showImage
import app.nav.navActivity
import androidx.compose.foundation.clickable as appClickable
import app.nav.openImagePreview
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.compose3.ResImage
import app.compose3.AppShapes.cardShape
import app.compose3.AppShapes.cardShape as imageShape
import app.R
import kotlinx.coroutines.launch

@Composable
fun TabsWithPagerContent(recordVM: AIRecordViewModel, selectedTab: Int, onBack: () -> Unit) {
    val context = LocalContext.current

    // The lists are re-read on every emission; selectedCategory here holds the category option
    // list from categoryOptionsFlow, and each option's second element is compared against
    // wrapper.category.
    val wrappers = recordVM.pageWrappersFlow.collectAsStateWithLifecycle().value
    val statusOptions = recordVM.statusOptionsFlow.collectAsStateWithLifecycle().value
    val selectedCategory = recordVM.categoryOptionsFlow.collectAsStateWithLifecycle().value

    // selectedStatus sets only which status tab is highlighted; the pager position is separate
    // state held in pagerState.
    val selectedStatus = recordVM.selectedStatus.collectAsStateWithLifecycle().value
    // 读取分类下标，使其变化时触发重组
    recordVM.selectedCategory.collectAsStateWithLifecycle().value

    // 每个 page 的已选 index
    val pageSelectedIndexes = remember {
        // Seeded for pages 0 to 2 with category 0; any other page has no entry, and every read
        // falls back to 0 through the ?: 0 at each use.
        mutableStateMapOf<Int, Int>(0 to 0, 1 to 0, 2 to 0)
    }

    // One page a status. The starting page is clamped into the pager's range, so a selectedTab of 5
    // with three statuses opens page 2.
    val pagerState = rememberPagerState(
        initialPage = selectedTab.coerceIn(0, statusOptions.size - 1)
    ) { statusOptions.size }

    // pager 滑动
    LaunchedEffect(selectedTab) {

        // Restarted whenever selectedTab changes, which cancels the previous run; it gets
        // statusOptions and pagerState as they are at that moment.
        PagerScrollEffect(selectedTab, statusOptions, pagerState)
    }

    // Keyed on Unit, this effect starts once and is not restarted, so PageChangeCollector gets the
    // map, the pager state and the three lists as read on the first composition.
    LaunchedEffect(Unit) {

        PageChangeCollector(pageSelectedIndexes, pagerState, recordVM, statusOptions, selectedCategory, wrappers)
    }

    AppScaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.Default.ArrowBack, contentDescription = "Back")
                }
            }
        }
    ) {
        // The scope is tied to this composition, so an animated scroll started by a tab tap is
        // cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()
        Column(modifier = Modifier.fillMaxWidth()) {
            // The status row is hidden while there are no status options.
            if (statusOptions.isNotEmpty()) {
                // A tap only animates the pager to that page; the highlighted tab follows
                // selectedStatus, not the tap itself.
                SingleLineOptionTabRow(
                    options = statusOptions,
                    selectedIndex = selectedStatus,
                    onSelect = { index -> scope.launch { pagerState.animateScrollToPage(index) } },
                    height = 32
                )
            }

            if (selectedCategory.isNotEmpty()) {
                // The row reflects the current page: with page 1 showing and
                // pageSelectedIndexes[1] = 2, the third category is highlighted, and a tap writes
                // a new index for page 1 only, which recomposes that page with the new category.
                SingleLineOptionTabRow(
                    options = selectedCategory,
                    selectedIndex = pageSelectedIndexes[pagerState.currentPage] ?: 0,
                    onSelect = { index ->
                        pageSelectedIndexes[pagerState.currentPage] = index
                    },
                    height = 28
                )
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                // The page's status with the category chosen on this page.
                val category = selectedCategory[pageSelectedIndexes[page] ?: 0].second
                // Example: page 1 with category index 2 looks for the wrapper whose status equals
                // statusOptions[1].second and whose category equals selectedCategory[2].second;
                // when none matches, the page draws nothing.
                val wrapper = wrappers.firstOrNull { it.category == category && it.status == statusOptions[page].second }
                    ?: return@HorizontalPager

                // The list state comes from the wrapper's pager rather than from remember, so it is
                // not tied to this page's composition. The pager does not preload: the page asks.
                val items = wrapper.pager
                val listState = items.listState
                // Keyed on the pager object, so it reruns when a different wrapper is shown; only
                // an Idle pager is loaded, so returning to a page that has already loaded or
                // failed keeps its state.
                LaunchedEffect(items) { if (items.refreshState == LoadState.Idle) items.firstLoad() }

                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // wrapper.category is passed on as kind, which decides between video and image
                    // handling in each row.
                    items(count = items.appendedItems.size) { index ->
                        OrderItemRow(index, items.appendedItems[index], wrapper.category)
                    }

                    // The loading row comes after any items already in the list.
                    if (items.refreshState is LoadState.Loading) {
                        item { LoadingView() }
                    }

                    if (items.refreshState is LoadState.Error) {
                        item {
                            // Retry repeats the first load on the same pager; the error itself is
                            // not passed to ErrorState.
                            ErrorState(error = null, retry = { items.firstLoad() })
                        }
                    }
                }
            }
        }
    }
}


/**
 * Kind 3 opens PreviewSingleVideoActivity with playInfo as the "playInfo" extra and does nothing
 * when playInfo is null; every other kind opens an image preview of mineAiPicture.
 */
fun handleItemClick(kind: Int, context: Context, item: RalvaToItem) {
    when (kind) {
        3 -> {
            item.playInfo?.let { info ->
                context.navActivity(PreviewSingleVideoActivity::class.java) {
                    putExtra("playInfo", info)
                }
            }
        }
        else -> {
            openImagePreview(context, item.mineAiPicture)
        }
    }
}


private fun copyOrderNo(context: Context, item: RalvaToItem) {
    // Writes transNo as plain text labelled orderNo, which replaces the current primary clip.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("orderNo", item.transNo.toString()))
}


@Composable
fun OrderItemRow(index: Int, item: RalvaToItem, kind: Int) {
    val context = LocalContext.current
    // The first card gets no top padding, so later cards sit 10 dp plus the list's 8 dp spacing,
    // 18 dp in all, below the one before.
    Column(
        modifier = Modifier
            .padding(top = if (index == 0) 0.dp else 10.dp)
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .background(appColors().cardBackground, cardShape)
            .padding(10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ResImage(modifier = Modifier.size(14.dp), resId = R.drawable.ic_ai_record_calendar)
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = item.updatedTime, style = textStyle(appColors().textSecondary, 12.sp))
            }
            // 状态颜色：0、1、2 以外按 2 处理
            val statusColor by remember(item.status) {
                // Remembered per status value, so the colour is worked out again only when
                // item.status changes.
                mutableStateOf(
                    when (item.status) {
                        0L -> appColors().success
                        1L -> appColors().warning
                        2L -> appColors().accent
                        else -> appColors().accent
                    }
                )
            }
            Text(text = item.statusText, style = textStyle(statusColor, 12.sp))
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "订单编号：" + item.transNo,
                style = textStyle(appColors().textSecondary, 12.sp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The copy icon and the 复制 label both copy the same order number.
            ResImage(
                modifier = Modifier.size(14.dp).appClickable { copyOrderNo(context, item) },
                resId = R.drawable.ic_mine_uid_copy
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "复制",
                modifier = Modifier.appClickable { copyOrderNo(context, item) },
                style = textStyle(appColors().textSecondary, 12.sp)
            )
        }
        AppDivider(
            modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
            thickness = 0.7f
        )

        // Only status 0 shows the two image panes; every other status shows just a link to the
        // original picture.
        if (item.status == 0L) {
            Row(modifier = Modifier.padding(top = 10.dp).fillMaxWidth()) {
                Column(modifier = Modifier.weight(1f)) {
                    // The left pane shows the face picture at a 1.62 width-to-height ratio, and
                    // tapping it opens the same preview as the button below it.
                    showImage(
                        modifier = Modifier
                            .clip(imageShape)
                            .fillMaxWidth()
                            .aspectRatio(1.62f)
                            .background(Color.Black)
                            .appClickable { openImagePreview(context, item.facePicture) },
                        path = item.facePicture,
                        contentScale = ContentScale.FillHeight
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    AppButton(
                        modifier = Modifier.fillMaxWidth().height(32.dp),
                        text = "查看原图",
                        shape = RoundedCornerShape(50),
                        textStyle = textStyle(appColors().textPrimary, 14.sp),
                        backgroundColor = appColors().buttonBackground,
                        onClick = { openImagePreview(context, item.facePicture) }
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // The Box lets the play icon be centred over the image for kind 3.
                    Box {
                        // For kind 3 the pane shows the video cover, or an empty path when
                        // playInfo is null; other kinds show mineAiPicture, the same picture
                        // handleItemClick previews.
                        showImage(
                            modifier = Modifier
                                .clip(imageShape)
                                .fillMaxWidth()
                                .aspectRatio(1.62f)
                                .background(Color.Black)
                                .appClickable { handleItemClick(kind, context, item) },
                            path = if (kind == 3) item.playInfo?.cover ?: "" else item.mineAiPicture,
                            contentScale = ContentScale.FillHeight
                        )
                        if (kind == 3) {
                            ResImage(
                                modifier = Modifier.align(Alignment.Center).size(42.dp),
                                resId = R.drawable.ic_video_play_new
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Opens the same result as tapping the image above it.
                    AppButton(
                        modifier = Modifier.fillMaxWidth().height(32.dp),
                        text = "查看结果",
                        textStyle = textStyle(appColors().onAccent, 14.sp),
                        onClick = { handleItemClick(kind, context, item) }
                    )
                }
            }
        } else {
            // Statuses other than 0 get only this text link to the face picture.
            Text(
                text = "查看原图",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .appClickable { openImagePreview(context, item.facePicture) },
                style = textStyle(appColors().textPrimary, 14.sp)
            )
        }
    }
}
