/*
 * Draws the scrolling header of a comic detail screen from one ComicsDetail, with user actions
 * handed to ComicsDetailVm. Below a fixed blank gap it stacks the title, three statistic columns,
 * the Detail block and a catalog header whose status text opens the full catalog through
 * vm.showCatalog. Next come a horizontal chapter row and a recommendation banner, and a section
 * title ends the header. The chapter row shares one LazyListState with an effect that scrolls it
 * to chapterIndex, marks the item whose position equals vm.selectedIndex, and sends item clicks to
 * vm.openChapter.
 */
package app.comics.detail

import advertise.renderRecommendState as TenRecommendApp
import advertise.TenRecommendAppVm as TenRecommendAppViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.comics.ui.Detail
import app.crypto.formatCount
import app.crypto.formatCountWithUnit
import app.compose.layout.RemoteImage
import app.theme.appColors
import app.theme.FontStyles
import app.compose3.AppShapes
import app.widget.AutoScrollLazyRow
import com.video.business.discovery.norveVo.beans.ComicsDetail

/**
 * Apart from the remembered list state, everything shown comes from comicsDetail, vm.selectedIndex
 * and the banner view model, so changing any of these recomposes the matching part of the header.
 */
@Composable
fun ComicsDetailHeadView(
    comicsDetail: ComicsDetail,
    vm: ComicsDetailVm
) {
    // The Context is read here in composable scope because the onItemClick lambda further down is
    // not composable, and vm.openChapter needs a Context.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Reserves 273dp of blank space at the top. The inner column adds its own 10dp top
        // padding, so the title starts 283dp below the top of this view.
        Spacer(Modifier.height(263.dp + 10.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
        ) {
            // The title wraps to at most two lines, and longer titles are ellipsized at the end of
            // the second line.
            Text(
                text = comicsDetail.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = FontStyles.fontWeight400(appColors().textPrimary, 14.sp, lineHeight = 20.sp)
            )
            // Reading, favorite and chapter statistics
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(horizontal = 11.5.dp)
                    .padding(top = 15.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The two padding calls add up, so each side of the statistics row is inset by 15
                // + 11.5 = 26.5dp. SpaceEvenly then spreads the three columns across the width
                // that remains.
                Column {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = buildAnnotatedString {
                                // The number is formatted by formatCountWithUnit with false. The
                                // smaller span adds "万" only when viewCount is 10000 or more, so
                                // 9999 is followed by "人" alone and 10000 by "万人".
                                append(formatCountWithUnit(comicsDetail.viewCount, false))
                                withStyle(style = SpanStyle(color = appColors().textSecondary, fontSize = 12.sp)) {
                                    append("  ${if (comicsDetail.viewCount >= 10000) "万" else ""}人")
                                }
                            },
                            style = FontStyles.fontWeight400(appColors().textPrimary, 20.sp, lineHeight = 20.sp)
                        )
                    }
                    Text(
                        text = "已阅读",
                        style = FontStyles.fontWeight400(appColors().textSecondary, 12.sp, lineHeight = 20.sp)
                    )
                }
                // Unlike the view count, the favorite count passes true to formatCountWithUnit and
                // has no threshold branch, so its suffix is always "人".
                Column {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = buildAnnotatedString {
                                append(formatCountWithUnit(comicsDetail.favoriteCount, true))
                                withStyle(style = SpanStyle(color = appColors().textSecondary, fontSize = 12.sp)) {
                                    append("  人")
                                }
                            },
                            style = FontStyles.fontWeight400(appColors().textPrimary, 20.sp, lineHeight = 20.sp)
                        )
                    }
                    Text(
                        text = "已收藏",
                        style = FontStyles.fontWeight400(appColors().textSecondary, 12.sp, lineHeight = 20.sp)
                    )
                }
                Column {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = buildAnnotatedString {
                                // The chapter total is the size of catalogs, the same list that feeds
                                // the catalog row. Here and in the catalog header it is formatted
                                // with formatCount, with no unit suffix.
                                append(formatCount(comicsDetail.catalogs.count()))
                                withStyle(style = SpanStyle(color = appColors().textSecondary, fontSize = 12.sp)) {
                                    append("  话")
                                }
                            },
                            style = FontStyles.fontWeight400(appColors().textPrimary, 20.sp, lineHeight = 20.sp)
                        )
                    }
                    // A status of exactly 1 shows the serializing label, and any other value, 0
                    // included, shows the finished label. The catalog header below uses the same
                    // test.
                    Text(
                        text = if (comicsDetail.status == 1) "连载中" else "已完结",
                        style = FontStyles.fontWeight400(appColors().textSecondary, 12.sp, lineHeight = 20.sp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(15.dp))
            // Detail gets the same 15dp horizontal inset as the title, so their left edges line
            // up.
            Detail(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp), comicsDetail)
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "目录",
                    style = FontStyles.fontWeight500(Color.White, 15.sp)
                )
                Spacer(Modifier.weight(1f))
                // Only this status text and its arrow respond to clicks; the "目录" title beside
                // them does not open the catalog.
                Row(
                    modifier = Modifier.clickable { vm.showCatalog() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Here catalogs.count() is put into the string as a plain Int, so a catalog
                    // with 120 entries shows ".../120话" with no count formatting applied.
                    Text(
                        text = "${if (comicsDetail.status == 1) "连载中" else "已完结"}/${comicsDetail.catalogs.count()}话",
                        style = FontStyles.fontWeight500(appColors().textHint, 11.sp)
                    )
                    // A null content description keeps accessibility services from announcing the
                    // arrow. The tint makes it match the textHint color of the text next to it.
                    Image(
                        painterResource(R.drawable.ic_arrow_square_left),
                        null,
                        Modifier
                            .padding(start = 4.dp)
                            .size(9.dp),
                        contentScale = ContentScale.FillHeight,
                        colorFilter = ColorFilter.tint(appColors().textHint)
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The two fade spacers are declared after the row inside this Box, so they are drawn
            // on top of the row's start and end edges.
            Box(modifier = Modifier.fillMaxWidth()) {
                // A single remembered state drives the row, and the effect below scrolls it. It
                // survives recomposition but is created again if this header leaves the
                // composition.
                val listState = rememberLazyListState()
                // Keyed on chapterIndex, so the list scrolls to the last read chapter on first
                // composition and again whenever chapterIndex changes. Other recompositions of this
                // header do not re-scroll it.
                LaunchedEffect(comicsDetail.chapterIndex) {
                    // scrollToItem jumps straight to the item without animating. chapterIndex is
                    // treated as a position in catalogs, so a value of 3 brings the fourth catalog
                    // entry into view.
                    listState.scrollToItem(comicsDetail.chapterIndex)
                }
                // Items are keyed by their position, not by chapter. A chapter that moves in catalogs
                // is treated as the item already at that slot.
                AutoScrollLazyRow(
                    Modifier.fillMaxWidth(),
                    comicsDetail.catalogs,
                    listState,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    onItemClick = { _, catalog -> vm.openChapter(context, catalog) },
                    key = { index, _ -> index }
                ) { index, catalog ->
                    val selected = index == vm.selectedIndex.intValue
                    // The item's position is compared with vm.selectedIndex.intValue during
                    // composition, so a change to that index recomposes the items and moves the
                    // highlight. Each item is 98 by 79dp with 10dp of start padding.
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .size(98.dp, 79.dp),
                        verticalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // The cover takes 54dp of the item's 79dp height. The label row below
                        // fills the remaining space, about 25dp, and the SpaceEvenly arrangement
                        // places the two vertically.
                        RemoteImage(
                            Modifier
                                .size(98.dp, 54.dp)
                                .clip(AppShapes.cover),
                            catalog.cover.url,
                            ContentScale.Crop
                        )
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only the selected item gets the location icon and the primary text
                            // color. Every other item shows just its label in textSecondary.
                            if (selected) {
                                Image(
                                    painter = painterResource(R.drawable.ic_comics_catalog_location),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = 3.dp)
                                        .size(15.dp)
                                )
                            }
                            // The label number comes from the catalog's own index field, not from
                            // its position in the list. An entry with index 0 reads "1 " followed
                            // by its title, whatever slot it sits in.
                            Text(
                                text = "${catalog.index + 1} ${catalog.title}",
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = FontStyles.fontWeight400(
                                    if (selected) appColors().primary else appColors().textSecondary,
                                    11.sp
                                )
                            )
                        }
                    }
                }
                // Fade both ends of the catalog row into the page background
                Spacer(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(width = 21.dp, height = 88.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(appColors().background, Color(0x32281F))
                            )
                        )
                )
                // This end fade uses the same two colors as the start fade in reverse order, so
                // each gradient reaches the page background at its outer edge.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(width = 21.dp, height = 88.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(Color(0x32281F), appColors().background)
                            )
                        )
                )
            }
            // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
            // recomposing this header reuses the same banner view model instead of creating a new
            // one.
            val recommendViewModel: TenRecommendAppViewModel = viewModel()
            TenRecommendApp(
                Modifier
                    .padding(horizontal = 15.dp)
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                recommendViewModel.bannerState.value,
                true
            )
        }
        // This title sits outside the inner column and spans the full width on the surface color,
        // with no horizontal padding from the outer container.
        Text(
            text = "推荐漫画",
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors().surface)
                .padding(horizontal = 15.dp, vertical = 20.dp),
            style = FontStyles.fontWeight500(Color.White, 15.sp)
        )
    }
}
