/*
 * Shows a three-page comic ranking screen: a header with tabs and artwork sits above a horizontal
 * pager, and each page shows a refreshable list of ranked comics. The entry composable gets a
 * RankingDetailViewModel built for the requested ranking and opens the pager on that ranking's
 * page. It feeds each distinct current page into RankingStateCollector, which writes it to
 * viewModel.pageIndex and starts the initial load of the matching pager. The header reads
 * pageIndex to pick its artwork and highlighted tab, and a tab click writes pageIndex and animates
 * the pager to that page. Each page takes its rows from viewModel.pageList, and favourite clicks
 * are passed on to updateFavourite.
 */
package app.comic.ranking

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.compose.layout.AppButton
import app.compose.layout.RemoteImage
import androidx.compose.material3.Scaffold
import app.compose.layout.TitleBar
import app.compose3.AppShapes
import app.compose3.RefreshLazyGrid
import androidx.compose.foundation.clickable
import app.theme.appColors
import androidx.compose.ui.text.TextStyle
import app.crypto.formatCountWithUnit
import app.nav.openComicsRead
import com.video.business.discovery.norveVo.beans.ComicItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * rankingType is 1-based here: subtracting one turns 1, 2 and 3 into pages 0, 1 and 2 of the
 * three-page pager.
 */
@Composable
fun ComicRankingDetailView(
    rankingType: Int,
) {
    // The context is used only by the back action, which finishes it when it is an Activity.
    val context = LocalContext.current

    // Throws IllegalStateException if composed with no owner in LocalViewModelStoreOwner; the
    // owner is passed on explicitly so the view model is scoped to it.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // The factory is used only when the owner holds no RankingDetailViewModel yet; an existing
    // instance is returned as it is, so a later call with another rankingType does not rebuild it.
    val viewModel: RankingDetailViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = RankingDetailViewModelFactory(rankingType)
    )

    // Ranking types start at 1, pages start at 0
    val pageState = rememberPagerState(initialPage = rankingType - 1) { 3 }
    // Keyed on Unit, the effect starts once while this composable stays in the composition.
    // snapshotFlow emits the current page right away, so the opening page loads with no user
    // action, and distinctUntilChanged stops repeated reads of one page from restarting its load.
    // Example: rankingType 2 opens page 1, and the collector gets 1, sets pageIndex to 1 and calls
    // startInitialLoad on pagerTwo.
    LaunchedEffect(Unit) {
        snapshotFlow { pageState.currentPage }
            .distinctUntilChanged()
            .collect(RankingStateCollector(viewModel))
    }

    // The inner padding from Scaffold is ignored and the top bar is empty; the header and pager
    // use status bar padding to place themselves.
    Scaffold(
        topBar = {},
    ) { _ ->
        val scope = rememberCoroutineScope()
        // Box draws its children in order, so the pager, starting 80dp below the status bar, is
        // drawn over the lower part of the header artwork.
        Box(modifier = Modifier.fillMaxSize()) {
            // The header gets the 0-based pageIndex, not the 1-based rankingType. A tab click sets
            // pageIndex at once, so the highlight moves before the scroll ends; when the current
            // page then changes, the collector writes the same index again and starts that page's
            // load. Back does nothing when the context is not an Activity, because the as? cast
            // yields null.
            RankingTypeHeader(
                rankingType = viewModel.pageIndex.value,
                onRankingTypeChanged = { index ->
                    viewModel.pageIndex.value = index
                    scope.launch { pageState.animateScrollToPage(index) }
                },
                onBack = { (context as? Activity)?.finish() }
            )
            // With beyondViewportPageCount at 0, pages next to the visible one are not composed
            // ahead of time. Each page index picks its RankingPager from viewModel.pageList by
            // position.
            HorizontalPager(
                state = pageState,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 80.dp)
                    .fillMaxSize()
                    .background(appColors().background, AppShapes.pageShape),
                beyondViewportPageCount = 0,
            ) { page ->
                PageLayout(
                    page = page,
                    pageWrapper = viewModel.pageList[page],
                    onFavouriteClick = { id, isFavourite -> viewModel.updateFavourite(id, isFavourite) }
                )
            }
        }
    }
}

/**
 * index is the 0-based position in the list; it sets the top gap, the badge image and the shown
 * rank, which is index + 1.
 */
@Composable
fun ComicItemCard(
    index: Int,
    comic: ComicItem,
    onClick: () -> Unit,
    onFavouriteClick: (id: Long, isFavourite: Boolean) -> Unit,
) {
    // The first row has no top padding so the list starts flush; each later row adds 10dp on top
    // of the grid's own 7dp spacing.
    Row(
        modifier = Modifier
            .padding(top = if (index == 0) 0.dp else 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick() }
    ) {
        Box(
            modifier = Modifier
                .width(66.dp)
                .height(92.dp)
        ) {
            RemoteImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(5.dp))
                    .background(appColors().surface),
                model = comic.imageVO.url,
                contentScale = ContentScale.Crop,
            )
            // Rank badge: the first three places get their own flag
            Box(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .widthIn(min = 16.dp)
                    .height(18.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(
                        id = when (index) {
                            // Indices 0, 1 and 2 get their own flags for ranks 1 to 3. Every later
                            // index uses the shared number background, stretched by FillBounds
                            // over the badge box, which grows wider than 16dp when the number is
                            // longer, such as 100.
                            0 -> R.drawable.ic_comic_list_flag_1
                            1 -> R.drawable.ic_comic_list_flag_2
                            2 -> R.drawable.ic_comic_list_flag_3
                            else -> R.drawable.bg_comic_number
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = "${index + 1}",
                    modifier = Modifier.padding(horizontal = 2.dp),
                    style = TextStyle(color = appColors().textPrimary, fontSize = 11.sp)
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))

        // weight(1f) gives this column all the width left after the 66dp cover and the 10dp
        // spacer; its 92dp height matches the cover.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(92.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = comic.title,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(color = appColors().textPrimary, fontSize = 15.sp)
                )
                Spacer(modifier = Modifier.width(14.dp))
                // Label and text colour follow comic.isFavourite, and the orange colour shows only
                // when the comic is not favourited. The click passes the id and the current flag
                // rather than a new value, so what to do with it is left to the callback.
                AppButton(
                    modifier = Modifier.size(72.dp, 21.dp),
                    text = if (comic.isFavourite) "已收藏" else "加入收藏",
                    shape = AppShapes.buttonShape,
                    backgroundColor = appColors().surface,
                    textStyle = TextStyle(
                        color = if (comic.isFavourite) appColors().textSecondary else Color(0xFFFF9D00),
                        fontSize = 13.sp
                    ),
                    onClick = { onFavouriteClick(comic.id, comic.isFavourite) }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // weight(1f) makes the description fill the height between the title row and the stats
            // line, cut to two lines with an ellipsis.
            Text(
                text = comic.depict,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp, lineHeight = 20.sp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Builds one stats line from three parts: the chapter count, a status word and the
            // formatted read count. The parts are split by small star glyphs set at 6sp and raised
            // by a baseline shift.
            Text(
                text = buildAnnotatedString {
                    append("共${comic.chapterCount}话")
                    withStyle(SpanStyle(fontSize = 6.sp, baselineShift = BaselineShift(0.2f))) {
                        append(" ✦ ")
                    }
                    // Only progressStatus 1 gets the ongoing label; any other value gets the
                    // finished label.
                    append(if (comic.progressStatus == 1) "连载中" else "已完结")
                    withStyle(SpanStyle(fontSize = 6.sp, baselineShift = BaselineShift(0.2f))) {
                        append(" ✦ ")
                    }
                    append(formatCountWithUnit(comic.readCount, true) + "人在读")
                },
                style = TextStyle(
                    color = appColors().textSecondary,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * rankingType here is the 0-based tab index: 0 for total, 1 for month and 2 for new, in the same
 * order as rankingTypeTabs.
 */
@Composable
fun RankingTypeHeader(
    rankingType: Int,
    onRankingTypeChanged: (Int) -> Unit,
    onBack: () -> Unit,
) {
    val rankingTypeTabs = listOf("总榜", "月榜", "最新")
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The background and the trophy image both give 1 and 2 their own resources; 0 and any
        // other value fall back to the total ranking art.
        Image(
            painter = painterResource(
                id = when (rankingType) {
                    1 -> R.drawable.bg_comic_ranking_detail_month
                    2 -> R.drawable.bg_comic_ranking_detail_new
                    else -> R.drawable.bg_comic_ranking_detail_total
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
        Image(
            painter = painterResource(
                id = when (rankingType) {
                    1 -> R.drawable.ic_comic_ranking_cup_month
                    2 -> R.drawable.ic_comic_ranking_cup_new
                    else -> R.drawable.ic_comic_ranking_cup_total
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 10.dp, end = 30.dp)
                .width(122.dp)
                .height(70.dp),
            contentScale = ContentScale.Fit
        )
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            TitleBar(title = "", onBack = { onBack() })
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.padding(start = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // A tab is drawn larger and in the primary text colour only when its list index
                // equals rankingType; the others are white at 40% alpha. A click reports the
                // index, which the caller stores as pageIndex.
                rankingTypeTabs.forEachIndexed { index, s ->

                    Text(
                        text = s,
                        modifier = Modifier.clickable {
                            onRankingTypeChanged(index)
                        },
                        style = TextStyle(
                            color = if (rankingType == index) appColors().textPrimary else Color.White.copy(
                                0.4f
                            ),
                            fontSize = if (rankingType == index) 20.sp else 15.sp
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun PageLayout(
    page: Int,
    pageWrapper: RankingPager,
    onFavouriteClick: (Long, Boolean) -> Unit,
) {
    val context = LocalContext.current
    // One fixed column makes the grid a vertical list. Each row opens the reader for its comic id,
    // and pull-to-refresh calls refresh on the same RankingPager that supplies the rows.
    RefreshLazyGrid(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxSize()
            .padding(horizontal = 15.dp),
        pageWrapper = pageWrapper,
        content = { list: List<ComicItem> ->
            itemsIndexed(list) { index, item ->
                ComicItemCard(
                    index = index,
                    comic = item,
                    onClick = { openComicsRead(context, item.id) },
                    onFavouriteClick = onFavouriteClick
                )
            }
        },
        columns = GridCells.Fixed(1),
        spacing = 7.dp,
        refreshEnabled = true,
        onRefresh = { pageWrapper.refresh() }
    )
}
