/*
 * Draws one membership plan card of fixed size 139×261 dp from a VipConfiguration. A Box stacks
 * three layers in order: a background Column with the price, struck-through original price,
 * description, remark and name; then a 136 dp image across the top; then a badge at the top end
 * that appears only for one vipMark value. Later Box children are drawn over earlier ones, so the
 * image covers the column's upper area and the badge sits above both. The selected flag picks the
 * background drawable, the border colour and the colour of every text.
 */
package app.vip2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.compose.layout.SimpleBgTabSwitcher
import app.compose.layout.showImage
import app.compose3.SpacingTokens.roundedShape20
import com.video.app.R
import com.video.bean.VipConfiguration

@Composable
fun MemberItem(item: VipConfiguration, selected: Boolean) {
    // Density is read here during composition because the drawBehind lambda below runs at draw
    // time, where it needs it to turn 1 dp into pixels.
    val density = LocalDensity.current
    // The column takes 12 dp of top padding plus 234 dp of height, which is 246 dp, so the bottom
    // 15 dp of this 261 dp box stay empty.
    Box(modifier = Modifier.size(width = 139.dp, height = 261.dp)) {
        // Padding comes before paint and border, so the background and border start 12 dp below
        // the card top. The border is transparent when selected, so only the selected drawable
        // shapes the edge.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(234.dp)
                .paint(
                    painterResource(if (selected) R.drawable.bg_member_item_sel else R.drawable.bg_member_item_unsel),
                    contentScale = ContentScale.FillBounds
                )
                .border(
                    2.dp,
                    if (selected) Color.Transparent else ChannelScreen.getDefaultTheme().borderColor,
                    roundedShape20
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 109 dp padding puts the price row 121 dp from the card top. The 136 dp image
            // drawn later spans 0 to 136 dp, so its area overlaps the top 15 dp of this row.
            Row(
                modifier = Modifier
                    .padding(top = 109.dp)
                    .align(Alignment.CenterHorizontally)
                    .wrapContentWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // With the Row aligned to Top, the smaller 13 sp sign would sit at the top edge of
                // the 35.5 sp digits. The 2 dp padding moves it down slightly.
                Text(
                    "¥",
                    style = FontStyles.fontWeight400(
                        if (selected) ChannelScreen.getDefaultTheme().selectedTextColor else ChannelScreen.getDefaultTheme().unselectedTextColor,
                        13.sp
                    ),
                    modifier = Modifier.padding(top = 2.dp)
                )
                Text(
                    "${item.price}",
                    style = FontStyles.fontWeight400(
                        if (selected) ChannelScreen.getDefaultTheme().selectedTextColor else ChannelScreen.getDefaultTheme().unselectedTextColor,
                        35.5.sp
                    )
                )
            }
            // drawBehind draws under the text across the full measured width, so the line strikes
            // through both the label and the number.
            Text(
                "原价:${item.originalPrice}",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .drawBehind {
                        // strike-through line across the original price
                        val strokeWidth = with(density) { 1.dp.toPx() }
                        // The line runs horizontally at half the text height. For example, with a
                        // 12 px high and 80 px wide text, it goes from (0, 6) to (80, 6).
                        drawLine(
                            Color.Gray,
                            Offset(0f, size.height / 2),
                            Offset(size.width, size.height / 2),
                            strokeWidth
                        )
                    },
                style = FontStyles.fontWeight400(
                    if (selected) ChannelScreen.getDefaultTheme().selectedTextColor else ChannelScreen.getDefaultTheme().unselectedTextColor,
                    9.sp
                )
            )
            Spacer(Modifier.height(5.dp))
            // fillMaxWidth together with TextAlign.Center centres each wrapped line. Alignment
            // alone would only centre the text block, not its lines.
            Text(
                item.description,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                style = FontStyles.fontWeight340(
                    if (selected) ChannelScreen.getDefaultTheme().selectedTextColor else ChannelScreen.getDefaultTheme().unselectedTextColor,
                    10.sp
                ),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(2.dp))
            Text(
                item.remark,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                style = FontStyles.fontWeight340(
                    if (selected) ChannelScreen.getDefaultTheme().selectedTextColor else ChannelScreen.getDefaultTheme().unselectedTextColor,
                    10.sp
                ),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(2.dp))
            // Without fillMaxWidth, the name is centred by the column's horizontalAlignment and
            // stays on its natural width.
            Text(
                item.name,
                style = FontStyles.fontWeight500(
                    if (selected) ChannelScreen.getDefaultTheme().selectedTextColor else ChannelScreen.getDefaultTheme().unselectedTextColor,
                    16.sp
                )
            )
        }
        // This image is declared after the Column, so it is drawn on top of the card background.
        // FillHeight scales the image to the full 136 dp height.
        showImage(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(136.dp),
            path = item.image,
            contentScale = ContentScale.FillHeight
        )
        // This is a string comparison, so the badge shows only for exactly "3". Any other value,
        // including null, hides it.
        if (item.vipMark == "3") {
            // The empty onClick means tapping the badge does nothing; it only displays text.
            SimpleBgTabSwitcher(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = 5.dp)
                    .size(width = 51.dp, height = 15.dp),
                text = "即将下架",
                startColor = Color(0xFFFFCD7F),
                endColor = Color(0xFFF8E1BE),
                textStyle = FontStyles.fontWeight340(Color(0xFF1A1919), 9.sp),
                onClick = {}
            )
        }
    }
}
