/*
 * Renders one withdrawal record as a card with a header row and a body. The header shows an icon,
 * the creation time and a colored status label. The body shows the record's own title, the
 * withdrawn amount and a copyable order number. Unlike the recharge card, the body has no fixed
 * height and grows with its content, such as a title that wraps. Theme colors and text styles are
 * read once at the top. The Context captured there is used only later, by the copy click handler.
 */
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.SpacingTokens
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import app.theme.FontStyles
import app.theme.ChannelScreen
import coil3.compose.rememberAsyncImagePainter
import ee4b9.e2b006e3.e3dd60.R
import com.video.bean.WithdrawalBean

@Composable
fun WithdrawalItem(item: WithdrawalBean) {
    // Read during composition so the click lambda, which runs later outside composition, can still
    // reach the clipboard service.
    val context = LocalContext.current
    val defaultTheme = ChannelScreen.defaultTheme

    // No trailing bottom padding is applied here; the body's own 10dp padding supplies the bottom
    // spacing. roundedShape8 is used alongside the header's explicit 8dp top corners.
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .background(defaultTheme.cardBackground, SpacingTokens.roundedShape8)
    ) {
        // Header: record icon, time and status
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    defaultTheme.cardHeaderBackground,
                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = rememberAsyncImagePainter(R.drawable.ic_ai_recharge_record_icon),
                contentDescription = "",
                modifier = Modifier.size(14.dp)
            )

            // weight(1f) takes all remaining width in the row, so the status label ends up
            // right-aligned.
            Text(
                text = item.createTime,
                modifier = Modifier
                    .padding(
                        start = 4.dp
                    )
                    .weight(1f),
                style = FontStyles.fontWeight340(
                    color = defaultTheme.textSecondary,
                    fontSize = 12.sp
                )
            )

            // Text and color come from separate fields: the text from getDisplayStatus and the color
            // from the numeric approveStatus.
            val statusText = item.getDisplayStatus()
            // Codes 0 and 1 share pendingColor, and 3 and 4 share failureColor, while 2 maps to
            // successColor. Any other value, such as -1 or 5, gets neutralColor rather than one of
            // the outcome colors.
            val statusColor = when (item.approveStatus) {
                0 -> defaultTheme.pendingColor
                1 -> defaultTheme.pendingColor
                2 -> defaultTheme.successColor
                3 -> defaultTheme.failureColor
                4 -> defaultTheme.failureColor
                else -> defaultTheme.neutralColor
            }
            Text(
                text = statusText,
                style = FontStyles.fontWeight305(
                    color = statusColor,
                    fontSize = 12.sp
                )
            )
        }
        // With wrapContentHeight the column is only as tall as its children, so SpaceEvenly has no
        // spare height to spread. The two 4dp spacers alone set the gaps between lines.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {

            // No maxLines is set, so a long title wraps onto more lines and the card grows taller
            // to fit.
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth(),
                style = FontStyles.fontWeight305(
                    color = defaultTheme.textPrimary,
                    fontSize = 14.sp
                )
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The amount is inserted after the prefix and currency sign as its plain string form,
            // with no formatting applied.
            Text(
                text = "提现：¥ ${item.amount}", style = FontStyles.fontWeight305(
                    color = defaultTheme.textPrimary, fontSize = 14.sp
                )
            )

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label keeps only its text width, so the copy control sits 8dp after the
                // number rather than pinned to the card's right edge.
                Text(
                    text = "订单编号：" + item.orderNumber,
                    modifier = Modifier,
                    style = FontStyles.fontWeight340(
                        color = defaultTheme.textSecondary, fontSize = 12.sp
                    )
                )

                // Copies orderNumber as plain text, the same string shown in the label beside it.
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickableWithRipple {
                            // Copy the order number to the clipboard
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clip label is empty and the value is orderNumber unchanged. The
                            // new clip replaces the previous primary clip.
                            clipboard.setPrimaryClip(ClipData.newPlainText("", item.orderNumber))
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
                        style = FontStyles.captionStyle(
                            color = defaultTheme.textSecondary,
                            fontSize = 12.sp,
                        )
                    )
                }
            }
        }
    }


}
