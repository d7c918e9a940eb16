/*
 * Draws one withdrawal record as a rounded card: a tinted header with icon, title and colour-coded
 * status, then a body with the description, amounts, an optional complaint-detail button and the
 * order number with a copy action. The item's status code drives most of the layout, picking the
 * status colour, deciding whether the received amount and complaint figures appear, and dimming
 * the requested amount once the withdrawal is done. The context is read once from composition and
 * reused by both click handlers.
 */
package app.withdraw

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.video.app.R
import com.video.bean.WithdrawalBean
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose3.ResImage as LocalImage
import app.compose3.SpacingTokens.roundedShape8 as ZERO_SPACING_ROUNDED_50
import app.compose3.noRippleClickable as clickableNoRipple
import widget.CommonButton as TextActionButton
import app.share.openComplaintDetail

@Composable
fun renderWithdrawalItem(
    item: WithdrawalBean,
) {
    // Read here because LocalContext.current can only be read during composition, not inside the
    // onClick lambdas that use it for the clipboard and navigation.
    val context = LocalContext.current
    // Only start, top and end get 10dp, so stacked cards sit 10dp apart with no gap after the
    // last; the padding comes before background, so the margin stays outside the card colour.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .background(ChannelScreen.getDefaultTheme().cardBackground, ZERO_SPACING_ROUNDED_50),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed 32dp header whose top corners alone are rounded, so its colour follows the card's
        // upper edge while the bottom meets the body squarely.
        Row(
            Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    ChannelScreen.getDefaultTheme().cardHeaderBackground,
                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = rememberAsyncImagePainter(R.drawable.ic_ai_recharge_record_icon),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
            )
            // weight(1f) gives the title all width not taken by the icon and status, keeping the
            // status text at the trailing end.
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                style = FontStyles.createFontStyle(ChannelScreen.getDefaultTheme().textSecondary, 12.sp),
            )

            // Status code to colour: 0 or 1 pending, 2 done, 3 or 4 closed, and any other code
            // falls to statusOther; the words shown come from displayStatus, not from this code.
            val colorId = when (item.status) {
                0, 1 -> ChannelScreen.getDefaultTheme().statusPending
                2 -> ChannelScreen.getDefaultTheme().statusDone
                3, 4 -> ChannelScreen.getDefaultTheme().statusClosed
                else -> ChannelScreen.getDefaultTheme().statusOther
            }

            Text(
                text = item.displayStatus, style = FontStyles.fontWeight400(colorId, 12.sp),
            )
        }

        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp)
        ) {
            Text(
                text = item.description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FontStyles.fontWeight400(ChannelScreen.getDefaultTheme().textPrimary, 14.sp),
            )

            // Only status 2 adds the received-amount line; for example, status 2 with actualAmount
            // 95 shows an extra line ending in 95, while other statuses skip both spacer and text.
            if (item.status == 2) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "实际到账：\u00A5 ${item.actualAmount}",
                    style = FontStyles.fontWeight400(ChannelScreen.getDefaultTheme().textPrimary, 14.sp),
                )
            }

            Spacer(Modifier.height(6.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For status 2 the requested amount switches to the secondary colour, leaving the
                // received amount above as the primary figure.
                Text(
                    text = "提现：\u00A5 ${item.amount}",
                    style = FontStyles.fontWeight400(
                        if (item.status == 2) ChannelScreen.getDefaultTheme().textSecondary
                        else ChannelScreen.getDefaultTheme().textPrimary,
                        14.sp
                    ),
                )

                // Statuses 2, 3 and 4 show the complaint amount even when it is zero.
                if (item.status == 2 || item.status == 3 || item.status == 4) {
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = "投诉金额：\u00A5 ${item.complaintAmount}",
                        style = FontStyles.fontWeight400(ChannelScreen.getDefaultTheme().textSecondary, 14.sp),
                    )
                }

                // The detail button only appears when there is a complaint amount to show
                if ((item.status == 2 || item.status == 3 || item.status == 4) && item.complaintAmount > 0L) {
                    // For example, status 3 with complaintAmount 0 shows the amount but no button,
                    // while status 4 with 120 shows both; the spacer sits inside the condition, so
                    // no gap is left without the button.
                    Spacer(Modifier.width(10.dp))
                    // The click hands the whole item and the context read above to
                    // openComplaintDetail.
                    TextActionButton(
                        modifier = Modifier.size(58.dp, 18.dp),
                        text = "投诉明细",
                        textStyle = FontStyles.fontWeight400(ChannelScreen.getDefaultTheme().textPrimary, 12.sp),
                        onClick = { openComplaintDetail(context, item) },
                    )
                }
            }

            Spacer(Modifier.height(6.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "订单编号：${item.orderNo}",
                    modifier = Modifier,
                    style = FontStyles.createFontStyle(ChannelScreen.getDefaultTheme().textSecondary, 12.sp),
                )

                // The copy icon and label share one no-ripple click area 8dp after the order
                // number; tapping it puts orderNo on the system clipboard as plain text labelled
                // "orderNo", replacing the current primary clip.
                Row(
                    Modifier
                        .padding(start = 8.dp)
                        .clickableNoRipple(onClick = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("orderNo", item.orderNo))
                        }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LocalImage(modifier = Modifier.size(13.dp), resId = R.drawable.ic_copy_in_card)
                    Spacer(Modifier.size(2.dp))
                    Text(
                        text = "复制",
                        style = FontStyles.createTextStyle(ChannelScreen.getDefaultTheme().textSecondary, 12.sp),
                    )
                }
            }
        }
    }
}
