/*
 * Draws one complaint record as a rounded card. A tinted header shows the recharge time on the
 * left and a "complaint details" label pushed to the right. Below it are the user ID, nickname,
 * complaint amount and order number. The user ID and order number each have a tappable "copy" row
 * that puts the value on the clipboard and shows a confirmation message. All colours come from the
 * default ChannelScreen theme, and the context is read once for the copy actions.
 */
package complaint.detail

import android.content.Context
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.crypto.copyToClipboard
import app.theme.ChannelScreen
import app.theme.FontStyles.fontWeight400
import app.theme.FontStyles.fontWeight500
import app.theme.FontStyles.fontWeight600
import app.compose3.asyncImage
import app.compose3.clickableIf
import com.video.app.R
import com.video.bean.ComplaintBean
import unnamed.StyledText

@Composable
internal fun ComplaintCard(bean: ComplaintBean) {

    // The copy handlers below need this context.
    val context: Context = LocalContext.current

    // The card has 8dp top corners and 5dp bottom corners. The header uses the same 8dp top
    // radius, so its fill follows the card's top corners and does not spill past them.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = ChannelScreen.getDefaultTheme().cardBackground,
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 5.dp,
                    bottomEnd = 5.dp
                )
            )
    ) {
        // The background is applied before the horizontal padding, so the header colour spans the
        // full card width while the text is inset by 10dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    color = ChannelScreen.getDefaultTheme().cardHeaderBackground,
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp
                    )
                )
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StyledText(
                text = "充值成功时间：${bean.rechargeTime}",
                style = fontWeight400(
                    color = ChannelScreen.getDefaultTheme().secondaryText,
                    fontSize = 12.sp
                )
            )

            // This weighted spacer takes all leftover width, which pushes the next label to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            StyledText(
                text = "投诉明细",
                style = fontWeight400(
                    color = ChannelScreen.getDefaultTheme().accentText,
                    fontSize = 12.sp
                )
            )
        }

        // The horizontal and vertical padding of 10dp each add up to 10dp on every side of the
        // details block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 10.dp)
                .padding(vertical = 10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                StyledText(
                    text = "星河ID：${bean.userId}",
                    style = fontWeight600(
                        color = ChannelScreen.getDefaultTheme().primaryText,
                        fontSize = 14.sp
                    )
                )

                // The handler is remembered with context and bean as keys. It is rebuilt only when
                // either changes, so recomposition passes the same lambda to clickableIf. The user
                // ID is turned into a string with toString before copying.
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickableIf(
                            onClick = remember(context, bean) { { copyToClipboard(context, bean.userId.toString(), "星映ID已复制") } }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon and the "copy" text sit in the clickable row, so tapping either one
                    // triggers the copy.
                    asyncImage(Modifier.size(14.dp), R.drawable.ic_mine_uid_copy)
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = "复制",
                        style = fontWeight400(
                            color = ChannelScreen.getDefaultTheme().secondaryText,
                            fontSize = 12.sp
                        )
                    )
                }
            }


            // A 4dp gap separates each detail line from the next.
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "昵称：${bean.nickname}",
                style = fontWeight600(
                    color = ChannelScreen.getDefaultTheme().primaryText,
                    fontSize = 14.sp
                )
            )


            Spacer(modifier = Modifier.height(4.dp))

            // The amount is inserted as-is after the currency sign, with no formatting or rounding
            // here.
            Text(
                text = "投诉金额：¥ ${bean.amount}",
                style = fontWeight600(
                    color = ChannelScreen.getDefaultTheme().primaryText,
                    fontSize = 14.sp
                )
            )

            Spacer(modifier = Modifier.height(4.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                StyledText(
                    text = "订单编号：${bean.orderNo}",
                    style = fontWeight400(
                        color = ChannelScreen.getDefaultTheme().secondaryText,
                        fontSize = 12.sp
                    )
                )

                // This follows the same remembered-handler pattern as the user ID row, but copies
                // orderNo directly with its own confirmation message.
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickableIf(
                            onClick = remember(context, bean) {
                                { copyToClipboard(context, bean.orderNo, "订单编号已复制") }
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    asyncImage(Modifier.size(14.dp), R.drawable.ic_copy_in_card)
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = "复制",
                        style = fontWeight500(
                            color = ChannelScreen.getDefaultTheme().secondaryText,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
    }
}
