/*
 * Draws one cell of a lazy grid for a given index, either as a hot-post ranking row or as a coin
 * top-up option card, depending on kind. The class is itself a four-argument function (grid scope,
 * index, Composer, change flags), so a grid can call it directly; invoke hands those arguments to
 * the composable content lambda. What items and state must hold depends on kind. For kind 0, items
 * holds PostHotItem values and state is a Context used to start the detail page. For any other
 * kind, items holds GoldAll values and state is a MutableState<Int> holding the selected index,
 * which every card reads and a click writes.
 */
package app.search

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.video.bean.GoldAll
import com.video.bean.PostHotItem
import com.video.business.shortVideo.Gradients.primary as selectedItemBrush
import app.compose3.ResImage
import app.compose3.AppShapes.cardShape
import app.compose3.clickableWithRipple as clickableItem
import app.theme.appColors
import app.theme.uc
import app.theme.FontStyles.bodyStyle
import app.theme.FontStyles.captionStyle
import app.theme.FontStyles.titleStyle
import app.crypto.CommonUtils
import video.app.main.R

/**
 * 列表条目内容：kind 为 0 时是热门帖子排行条目（state 为 Context），
 * 否则是抖币充值选项条目（state 为当前选中下标）
 */
class RankItemContent(
    val items: List<Any?>,
    val state: Any?,
    val kind: Int
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    /**
     * Runs once per cell with that cell's index, which must lie within items. The casts below
     * match kind, items and state to each other, so a wrong pairing fails with a
     * ClassCastException when the cell is first composed.
     */
    private val content: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        when (kind) {
            0 -> {
                val post = items[index] as PostHotItem
                val context = state as Context
                // The Box holds the row and the divider, so the divider can be aligned to the
                // Box's bottom edge and drawn over the row instead of taking its own space.
                Box(modifier = Modifier.height(35.dp)) {
                    // The click action is remembered per context and post, so recomposition reuses
                    // it and rebuilds it only when either one changes. It opens the post's detail
                    // page with the "postId" it reads; the page is named by class name because it
                    // is not in the build yet (its post-detail chain), and naming its class would
                    // hold the search page out with it.
                    Row(
                        modifier = Modifier.height(39.dp)
                            .clickableItem(onClick = remember(context, post) { {
                                context.startActivity(Intent().setClassName(context, "com.video.activities.PostDetailActivity")
                                    .putExtra("postId", post.id))
                            } }),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The rank marker sits in its own Row without weight, so it keeps its
                        // natural width and the weighted title gets whatever width is left.
                        Row {
                            // 前三名显示图标，其余显示名次数字
                            val rankIcon = when (index) {
                                0 -> R.drawable.icon_hot_post_first
                                1 -> R.drawable.icon_hot_post_second
                                2 -> R.drawable.icon_hot_post_third
                                else -> null
                            }
                            // Index 0 shows the first-place icon and index 2 the third-place icon.
                            // Index 3 has no icon, so it falls through to the text "4", since the
                            // displayed rank is index + 1.
                            if (rankIcon != null) {
                                // The painter is given a drawable resource id rather than a URL.
                                // The empty contentDescription means no spoken label is read for
                                // the icon.
                                Image(
                                    painter = rememberAsyncImagePainter(rankIcon),
                                    contentDescription = "",
                                    modifier = Modifier.size(18.dp)
                                )
                            } else {
                                Text(
                                    text = (index + 1).toString(),
                                    maxLines = 1,
                                    style = bodyStyle(appColors().textSecondary, 11.sp)
                                )
                            }
                        }
                        // The title fills the space between the rank marker and the view count. It
                        // stays on one line and is cut with an ellipsis. The top three rows (index
                        // 0 to 2) use the primary text colour and the rest use the secondary
                        // colour.
                        Text(
                            text = post.title,
                            modifier = Modifier.weight(1f).padding(start = 10.dp, end = 10.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = titleStyle(
                                if (index <= 2) appColors().textPrimary else appColors().textSecondary,
                                14.sp
                            )
                        )
                        // The view count is formatted by CommonUtils.formatCount. Its colour
                        // follows the same top-three rule as the icon, with one colour per place
                        // and the secondary colour from index 3 on.
                        Text(
                            text = CommonUtils.formatCount(post.viewCount, true),
                            style = captionStyle(
                                when (index) {
                                    0 -> appColors().rankFirst
                                    1 -> appColors().rankSecond
                                    2 -> appColors().rankThird
                                    else -> appColors().textSecondary
                                },
                                11.sp
                            )
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                        thickness = 0.5.dp,
                        color = appColors().divider
                    )
                }
            }

            else -> {
                // This branch handles the top-up options. The selected index is shared by all
                // cards, so each card compares it with its own index to decide how it looks.
                val goldAll = items[index] as GoldAll
                @Suppress("UNCHECKED_CAST")
                val selectedIndex = state as MutableState<Int>
                Box {
                    // The card is 91dp tall and clipped to cardShape. The selected card gets the
                    // gradient brush and the others the plain item background. A click writes this
                    // index into the shared state. That recomposes every card that reads it, so
                    // only one card is highlighted at a time. The click lambda is remembered per
                    // state and index.
                    Column(
                        modifier = u1_2.o(Modifier.fillMaxWidth().height(91.dp).clip(cardShape))
                            .then(
                                if (selectedIndex.value == index) Modifier.background(selectedItemBrush)
                                else Modifier.background(appColors().itemBackground)
                            )
                            .clickableItem(onClick = remember(selectedIndex, index) { { selectedIndex.value = index } }),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The top 22dp strip shows the bonus amount from extraGoldTotal. Its text
                        // colour switches to primary when the card is selected.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(22.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            androidx.compose.material.Text(
                                text = "赠${goldAll.extraGoldTotal}抖币",
                                style = bodyStyle(
                                    if (selectedIndex.value == index) appColors().textPrimary else appColors().textSecondary,
                                    11.sp
                                )
                            )
                        }
                        // This lower panel is inset 1dp on the sides and bottom before its own
                        // background is drawn. The outer card's background therefore shows as a
                        // thin frame around it. With weight(1f) the panel takes the rest of the
                        // 91dp height, which is 69dp after the 22dp strip.
                        Column(
                            modifier = Modifier.padding(horizontal = 1.dp).padding(bottom = 1.dp)
                                .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
                                .fillMaxWidth()
                                .weight(1f)
                                .background(appColors().cardBackground),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The coin total is built as one annotated string: the number at 22sp
                            // followed by the unit at 14sp, both at weight 500. This keeps them on
                            // one baseline in a single Text.
                            androidx.compose.material.Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = appColors().textPrimary,
                                            fontSize = 22.sp,
                                            fontWeight = FontWeight(500)
                                        )
                                    ) {
                                        append(goldAll.goldTotal.toString())
                                    }
                                    withStyle(
                                        SpanStyle(
                                            color = appColors().textPrimary,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight(500)
                                        )
                                    ) {
                                        append("抖币")
                                    }
                                },
                                modifier = Modifier.padding(top = 9.dp)
                            )
                            // The sale price is shown after a "¥ " prefix, in secondary colour at
                            // 14sp.
                            androidx.compose.material.Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = appColors().textSecondary,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight(400)
                                        )
                                    ) {
                                        append("¥ ${goldAll.salesPrice}")
                                    }
                                },
                                modifier = Modifier.padding(top = 10.dp)
                            )
                        }
                    }
                    // 选中项右下角显示选中标记
                    if (selectedIndex.value == index) {
                        // The selection mark is declared after the Column inside the same Box, so
                        // it is drawn on top of the card at its bottom-end corner. It appears only
                        // for the card whose index matches the selected index.
                        ResImage(
                            Modifier.align(Alignment.BottomEnd).size(width = 23.64.dp, height = 22.dp),
                            R.drawable.ic_gold_item_selected
                        )
                    }
                }
            }
        }
    }

    // 以 Function4 形式调用可组合的条目内容
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // Passes the grid scope, index, Composer and change flags through unchanged to the content
        // lambda, so the cell is composed in the caller's composition.
        uc<(LazyGridItemScope, Int, Composer, Int) -> Unit>(content).invoke(scope, index, composer, changed)
    }
}
