/*
 * Builds the hot-recommendations panel: a header whose "more" link opens ComicInfoActivity, a row
 * of category tabs, and a horizontal pager with one HotRecommendationsPager per page. The tabs and
 * the pager share pagerState. A tab click launches PagerScrollSuspendLambda in the remembered
 * scope to change the page. Swiping on the pager is turned off. The same scope is passed to every
 * page and runs its list loads. Each page number is used directly as an index into categories, so
 * pagerState must never report more pages than there are categories.
 */
@file:JvmName("HotRecommendationsViewKt")

package rallebex

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import com.video.business.discovery.norveVo.beans.ComicCategory
import kotlinx.coroutines.launch
import app.comic.ranking.FunComicsViewModel as HotRecommendListState
import com.video.activities.ComicHotRecommendActivity as ComicInfoActivity
import app.theme.appColors
import app.compose3.AppShapes
import app.compose3.noRippleClickable
import unnamed.StyledText as AppText
import widgets.CategoryTabRow

@Composable
fun HotRecommendationsView(
    state: HotRecommendListState?,
    categories: List<ComicCategory>,
    context: Context,
    hotRecommendListState: LazyListState,
    pagerState: PagerState,
) {
    // With no categories nothing is drawn, which also keeps the pages from indexing into an empty
    // list.
    if (categories.isEmpty()) {
        return
    }
    // Coroutines started in this scope are cancelled when this view leaves composition. That
    // includes tab scrolls and the category loads started by the pages.
    val scope = rememberCoroutineScope()
    // The panel has a fixed 487dp height, and the pager fills whatever height the header and tab
    // strip leave.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(487.dp)
            .background(appColors().panelBackground, AppShapes.panel),
    ) {
        // This image is drawn before the Column, so the header and tabs paint over it in the
        // top-end corner.
        Image(
            painter = painterResource(R.drawable.ic_comic_top_right),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            Row(
                modifier = Modifier
                    .padding(15.dp, 15.dp, 13.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AppText(
                    text = "热门推荐",
                    style = TextStyle(color = appColors().textPrimary, fontSize = 15.sp),
                )
                // The weighted spacer pushes the "more" link to the right edge of the header.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .noRippleClickable {
                            // The explicit intent carries no extras, so the opened screen receives
                            // no category or page.
                            context.startActivity(
                                Intent(
                                    context,
                                    ComicInfoActivity::class.java
                                )
                            )
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppText(
                        text = "更多",
                        style = TextStyle(color = appColors().textPrimary, fontSize = 11.sp),
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_post_detail_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 1.dp)
                    )
                }
            }
            // The Box stacks the tab row and the two edge images. The images come later, so they
            // draw on top of the ends of the tab row.
            Box(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .height(25.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Tab labels come from each category's name. The row gets both
                // hotRecommendListState and pagerState. On a click only the index is used, and the
                // page jumps there without animation.
                CategoryTabRow(
                    categories,
                    { category -> category.name },
                    null,
                    null,
                    0.dp,
                    15.dp,
                    15.dp,
                    hotRecommendListState,
                    pagerState,
                ) { index, _ ->
                    scope.launch(block = PagerScrollSuspendLambda(pagerState, index))
                }
                // FillHeight scales the image to the 25dp strip height and keeps its aspect ratio,
                // so its width follows.
                Image(
                    painter = painterResource(R.drawable.ic_comic_lazyrow_left_2),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .wrapContentSize()
                        .height(25.dp),
                    contentScale = ContentScale.FillHeight,
                )
                Image(
                    painter = painterResource(R.drawable.ic_comic_lazyrow_right_2),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .wrapContentSize()
                        .height(25.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
            // With userScrollEnabled false, a swipe never changes the page. Top alignment keeps a
            // short page pinned under the tabs.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
            ) { page ->
                HotRecommendationsPager(
                    categories = categories,
                    scope = scope,
                    context = context,
                    page = page,
                )
            }
        }
    }
}
