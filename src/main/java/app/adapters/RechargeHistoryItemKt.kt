/*
 * Renders one recharge-history record as a rounded card with two parts. A tinted header row shows
 * an icon, the creation time and a status label. The body below shows a fixed title, the amount
 * and the order number, with a tap-to-copy control. Colors come from ChannelScreen.defaultTheme
 * and text styles from FontStyles, both read once at the top. The numeric status picks the label
 * text and its color in two separate when blocks, so a new status code must be added to both.
 */
@file:JvmName("RechargeHistoryItemKt")

package app.adapters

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.SpacingTokens
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import app.theme.FontStyles
import app.theme.ChannelScreen
import coil3.compose.rememberAsyncImagePainter
import ee4b9.e2b006e3.e3dd60.R
import com.video.bean.ReChargeHistory

@Composable
fun RechargeHistoryItem(item: ReChargeHistory) {
    // Read here in composable scope because the click lambda further down runs later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    val defaultTheme = ChannelScreen.defaultTheme

    // Modifier order matters here. The first padding leaves a 10dp gap outside the card with no
    // background. The background is then drawn with SpacingTokens.roundedShape5 over the remaining
    // area. The trailing bottom padding adds 10dp inside the card, below the body.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .background(defaultTheme.cardBackground, SpacingTokens.roundedShape5)
            .padding(bottom = 10.dp)
    ) {
        // Header: record icon, time and status
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    defaultTheme.cardHeaderBackground,
                    RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp)
                )
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = rememberAsyncImagePainter(R.drawable.ic_ai_recharge_record_icon),
                contentDescription = "",
                modifier = Modifier.size(14.dp)
            )

            // weight(1f) gives the time all width left after the 14dp icon and the status text,
            // which pushes the status label to the right edge.
            Text(
                text = item.createTime,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                style = FontStyles.fontWeight340(
                    color = defaultTheme.textSecondary,
                    fontSize = 12.sp
                )
            )

            // Only codes 1, 2 and 3 have labels; any other value yields an empty string, so
            // nothing is shown in the status slot.
            val statusText = when (item.status) {
                1 -> "待处理"
                2 -> "充值成功"
                3 -> "充值失败"
                else -> ""
            }

            // Only 1 and 3 get their own colors; 2 and every unlisted code fall through to
            // successColor, which for unlisted codes tints an empty label.
            val color = when (item.status) {
                1 -> defaultTheme.pendingColor
                3 -> defaultTheme.failureColor
                else -> defaultTheme.successColor
            }
            Text(
                text = statusText,
                style = FontStyles.fontWeight305(
                    color = color,
                    fontSize = 12.sp
                )
            )
        }
        // The body has a fixed 59dp height, and 10dp padding on each side leaves 39dp for the two
        // rows. SpaceEvenly splits whatever of that 39dp the rows do not use into equal gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(59.dp)
                .padding(10.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) with one line and ellipsis lets a long title shrink while the amount
                // on its right keeps its full width. The 10dp end padding keeps the two apart.
                Text(
                    text = "游戏充值",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 10.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = FontStyles.fontWeight305(
                        color = defaultTheme.textPrimary,
                        fontSize = 14.sp
                    )
                )

                // The amount is inserted after the currency sign exactly as its string form, with
                // no rounding or number formatting here.
                Text(
                    text = "¥ ${item.amount}", style = FontStyles.fontWeight305(
                        color = defaultTheme.textPrimary, fontSize = 14.sp
                    )
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and the clipboard handler both use item.orderNo.toString(), so the
                // copied text matches what follows the prefix on screen.
                Text(
                    text = "订单编号：" + item.orderNo.toString(),
                    modifier = Modifier,
                    style = FontStyles.fontWeight340(
                        color = defaultTheme.textSecondary, fontSize = 12.sp
                    )
                )

                // The whole icon-plus-caption row is the click target, so tapping either the icon
                // or the word copies the number.
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickableWithRipple {
                            // Copy the order number to the clipboard
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clip label is empty; only the plain-text value is pasted.
                            // Setting a new primary clip replaces whatever the clipboard held
                            // before.
                            clipboard.setPrimaryClip(ClipData.newPlainText("", item.orderNo.toString()))
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    asyncImage(
                        modifier = Modifier
                            .size(13.dp),
                        model = R.drawable.ic_copy_in_card
                    )

                    Spacer(modifier = Modifier.size(2.dp))

                    Text(
                        text = "复制",
                        style = FontStyles.fontWeight340(
                            color = defaultTheme.textSecondary,
                            fontSize = 12.sp,
                        ),
                    )
                }
            }
        }
    }


}
