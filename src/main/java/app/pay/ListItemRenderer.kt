/*
 * Draws one row or tile of a lazy list in one of three layouts, chosen by caseIndex rather than by
 * the item itself. On each call, the untyped items list and state object are cast to the types
 * that layout expects: payment channels with a channel-selection state, VIP price options with an
 * index-selection state, or post tags with an Android Context used for navigation. The casts are
 * only checked when they run, so the caller must pair caseIndex with matching items and state, or
 * rendering throws. Selection is drawn by comparing each item against the shared state on every
 * recomposition.
 */
package app.pay

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.compose.layout.showImage
import app.compose3.SpacingTokens
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import app.crypto.CommonUtils
import app.theme.ChannelScreen.defaultTheme
import app.theme.FontStyles.fontWeight400
import app.theme.FontStyles.fontWeight480
import app.video.screen.PostTagFollowView
import app.nav.openCommunityTag
import com.video.bean.PostTagDetail
import app.vip.recharge.VipRechargeAction
import com.video.bean.PayChannel
import com.video.bean.PostTag
import com.video.bean.VipConfigItem

/**
 * Keeps no state of its own. Items and state are read fresh on every call, so a change to the
 * shared MutableState shows up when Compose recomposes the caller.
 */
internal class ListItemRenderer(
    private val items: List<Any?>,
    private val state: Any?,
    private val caseIndex: Int,
) {

    // Renders the list item at [index]; caseIndex selects the kind of list.
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Any caseIndex other than 0 or 1 falls to the post-tag layout, so 2 and 7 both render a
        // PostTag. The index must lie inside items, or the lookup throws
        // IndexOutOfBoundsException.
        when (caseIndex) {
            0 -> renderCase0(index = index)
            1 -> renderCase1(index = index)
            else -> renderCase2(index = index)
        }
    }

    @Composable
    private fun renderCase0(
        index: Int,
    ) {
        // This cast throws ClassCastException if caseIndex 0 is paired with a list that does not
        // hold PayChannel. The generic cast on state below only checks that it is a MutableState.
        val item = items[index] as PayChannel
        val mutableState = state as MutableState<PayChannel?>
        // Keyed on item, so the click action is rebuilt only when a different channel lands at
        // this index, not on every recomposition.
        val onSelect = remember(item) { SelectChannelAction(item, mutableState) }
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .clickableWithRipple(onClick = onSelect)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            showImage(
                Modifier
                    .size(38.dp)
                    .clip(SpacingTokens.roundedShape10),
                item.iconUrl,
                ContentScale.Crop,
            )
            Text(
                text = item.name,
                modifier = Modifier
                    .weight(1.0f, true)
                    .padding(start = 16.dp),
                style = fontWeight400(defaultTheme.textPrimary, 14.sp),
            )
            // The check mark compares the channel with the state's current value using equality,
            // so only channels equal to it show as checked, and none do while the value is null.
            asyncImage(
                Modifier.size(18.dp),
                if (item == mutableState.value) R.drawable.ic_state_checked else R.drawable.ic_state_unchecked,
            )
        }
    }

    @Composable
    private fun renderCase1(
        index: Int,
    ) {
        val item = items[index] as VipConfigItem
        val mutableState = state as MutableState<Any?>
        // The state holds the selected position as a Number. With a value of 2, only the tile at
        // index 2 gets the accent border and accent text colours. A null or non-numeric value
        // throws here.
        val selected = (mutableState.value as Number).toInt() == index
        // One shape is shared by the background and the border, so both follow the same 5dp
        // corners.
        val shape = RoundedCornerShape(5.dp)
        // Keyed on index only, so the action is reused across recompositions for the same position
        // even if the item at that position changes.
        val onSelect = remember(index) { VipRechargeAction(index, mutableState) }
        Box(
            modifier = Modifier
                .size(width = 82.dp, height = 58.dp)
                .background(defaultTheme.itemBackground, shape)
                .border(
                    1.dp,
                    if (selected) defaultTheme.accent else Color.Companion.Transparent,
                    shape,
                )
                .clickableWithRipple(onClick = onSelect),
        ) {
            Text(
                text = item.name,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.TopCenter),
                style = fontWeight400(
                    if (selected) defaultTheme.accent else defaultTheme.textPrimary,
                    14.sp,
                ),
            )
            // The price is prefixed with a yen sign and pinned to the bottom centre. Unselected
            // tiles use the tertiary colour instead of the accent.
            Text(
                text = "¥${item.currentPrice}",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.BottomCenter),
                style = fontWeight480(
                    if (selected) defaultTheme.accent else defaultTheme.textTertiary,
                    14.sp,
                ),
            )
        }
    }

    @Composable
    private fun renderCase2(
        index: Int,
    ) {
        val item = items[index] as PostTag
        val text = item.title
        // For this layout the state object must be a Context. It is passed to openCommunityTag
        // when the card is tapped.
        val context = state as Context
        // TopEnd alignment applies to the Box's direct children. It places the follow view in the
        // card's top-right corner, on top of the clickable row because it is drawn after it.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(1.0f)
                .height(102.dp)
                .clip(SpacingTokens.roundedShape5)
                .clipToBounds()
                .background(defaultTheme.cardBackground),
            contentAlignment = Alignment.TopEnd,
        ) {
            // The double braces make remember return a lambda, so navigation runs on click and not
            // during composition. Keying on context and item makes a reused slot open the tag it
            // now shows.
            val onOpen = remember(context, item) { { openCommunityTag(context, item) } }
            val rowModifier = Modifier
                .fillMaxSize()
                .clickableWithRipple(onClick = onOpen)
            Row(
                modifier = rowModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                showImage(
                    Modifier
                        .padding(start = 10.dp)
                        .size(82.dp)
                        .clip(SpacingTokens.roundedShape5),
                    item.cover,
                    ContentScale.Crop,
                )
                val columnModifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(vertical = 10.dp)
                Column(
                    modifier = columnModifier,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(1.0f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = fontWeight480(defaultTheme.textPrimary, 14.sp),
                    )
                    // weight(1f) gives the description the column's spare height between the title
                    // and the counters. The 68dp end padding keeps its text clear of the right
                    // side, where the follow view sits.
                    Text(
                        text = item.description,
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .weight(1.0f)
                            .padding(vertical = 4.dp)
                            .padding(end = 68.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = fontWeight480(defaultTheme.textTertiary, 12.sp),
                    )
                    // The post count and view count share this row, spread evenly across the
                    // column's full width. Each count is passed through CommonUtils.formatCount
                    // before its label is appended.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .padding(top = 4.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        Text(
                            text = CommonUtils.formatCount(item.numberOfPost) + "条帖子",
                            style = fontWeight400(defaultTheme.textTertiary, 12.sp),
                        )
                        Text(
                            text = CommonUtils.formatCount(item.countOfViewPost) + "浏览",
                            style = fontWeight400(defaultTheme.textSecondary, 12.sp),
                        )
                    }
                }
            }
            // Rebuilt from the tag's id, title and follow flag on each recomposition, so the
            // follow view receives the isFollowed value the current item carries.
            PostTagFollowView(
                Modifier.padding(top = 10.dp, end = 10.dp),
                PostTagDetail(id = item.id, title = item.title, isFollowed = item.isFollowed),
            )
        }
    }
}
