/*
 * Draws a rounded card for one comic, stacking a cropped cover, a one-line title and an info line,
 * and opens the comic's detail screen on tap. A second function lays comics out in a three-column
 * paging grid. The card reads the item's cover URL, title, chapter count, status and read count,
 * and passes the whole item on when it navigates. The grid hands its paging state, and that
 * state's grid scroll position, to the shared paging grid.
 */
package app.comic.ranking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.formatCount
import app.compose.image.ImageKeys
import app.image.NetImage
import app.paging.PagingState
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.compose3.AppShapes
import app.widget.PagingGrid
import app.compose3.noRippleClickable
import com.video.business.discovery.norveVo.beans.ComicItem

/**
 * 漫画卡片组件
 *
 * 自上而下显示封面、标题，以及话数、连载状态（可选在读人数）。
 * 点击后打开漫画详情。
 *
 * @param modifier Compose Modifier 用于调整组件样式
 * @param comic 漫画数据项 [ComicItem]
 * @param focused 为 true 时额外显示在读人数
 * @param focusedBgAlpha 标题与信息文字的水平内边距
 */
@Composable
fun comicCard(
    modifier: Modifier,
    comic: ComicItem,
    focused: Boolean = true,
    focusedBgAlpha: Dp = 0.dp,
) {
    // Read here during composition because the click lambda runs later, outside composition, where
    // composition locals cannot be read.
    val context = LocalContext.current

    // The caller's modifier comes first, so any padding it adds sits outside the clipped
    // background and the tap area. Clip comes before background so the fill follows the card
    // shape. The cover below keeps width over height at about 0.7566, so a 120dp-wide cover is
    // about 158.6dp tall.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(AppShapes.card)
            .background(appColors().cardBackground)
            .noRippleClickable(
                onClick = {
                    context.nav {
                        // Opens the vertical single detail fragment and hands over the whole comic
                        // item under the key "detail".
                        dispatch(
                            fragment = FragmentTypes.COMIC_DETAIL_VERTICAL_SINGLE,
                        ) {
                            "detail" pairTo comic
                        }
                    }
                },
            ),
    ) {
        // 漫画封面图片
        NetImage(
            Modifier
                .fillMaxWidth()
                .aspectRatio(0.75652176f)
                .clipToBounds(),
            ImageKeys.toCacheKey(comic.iurl.url),
            ContentScale.Crop,
        )

        Spacer(Modifier.height(10.dp))

        // 漫画标题（单行，溢出显示省略号）
        Text(
            text = comic.title,
            modifier = Modifier
                .padding(horizontal = focusedBgAlpha)
                .fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = textStyle(appColors().textPrimary, 13.sp),
        )

        Spacer(Modifier.height(3.dp))

        // 话数 ✦ 连载状态 [✦ 在读人数]
        val info = buildAnnotatedString {
            // For 56 chapters with status 1 this gives 共56话 ✦ 连载中, and any status other than 1
            // reads 已完结.
            append("共" + comic.chapterCount + "话")
            // Each separator is set at 6sp and raised by a 0.2 baseline shift, so the small star
            // does not sit on the baseline of the 11sp text.
            withStyle(SpanStyle(fontSize = 6.sp, baselineShift = BaselineShift(0.2f))) {
                append(" ✦ ")
            }
            append(if (comic.status == 1) "连载中" else "已完结")
            // Grid cells pass false, so only callers that keep the default true show the read
            // count.
            if (focused) {
                withStyle(SpanStyle(fontSize = 6.sp, baselineShift = BaselineShift(0.2f))) {
                    append(" ✦ ")
                }
                append(formatCount(comic.readCount, true) + "人在读")
            }
        }
        // No line limit is set here, so a long info line wraps rather than being cut off like the
        // title.
        Text(
            text = info,
            modifier = Modifier
                .padding(horizontal = focusedBgAlpha)
                .fillMaxWidth(),
            style = textStyle(appColors().textSecondary, 11.sp),
        )

        Spacer(Modifier.height(10.dp))
    }
}

/**
 * 三列分页漫画网格
 *
 * @param pageWrapper 分页数据及网格滚动状态
 * @param modifier Compose Modifier
 * @param enabled 传给分页网格的开关
 */
@Composable
fun ComicPagingGrid(
    pageWrapper: PagingState.Grid,
    modifier: Modifier,
    enabled: Boolean,
) {
    // Padding comes before the background, so the 10dp top and 15dp side margins stay unpainted.
    // Cells are keyed by position, so a cell keeps its slot's state rather than following a moved
    // item.
    PagingGrid(
        modifier = modifier
            .padding(top = 10.dp)
            .padding(horizontal = 15.dp)
            .fillMaxSize()
            .background(appColors().pageBackground),
        pageWrapper = pageWrapper,
        key = { index, _ -> index },
        columns = GridCells.Fixed(3),
        spacing = 6.dp,
        state = pageWrapper.gridState,
        enabled = enabled,
    )
}
