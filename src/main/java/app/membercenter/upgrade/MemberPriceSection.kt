/*
 * Draws one upgrade plan as a tappable card. The plan's image fills the card, and a text column on
 * its left shows the name, the struck-through original price, the amount to pay, the validity text
 * and the description. The amount shown is this plan's price minus the current plan's price, so
 * callers pass both configurations. Selection is not kept here: the caller supplies whether the
 * card is selected and a click callback. A selected card gains a primary-colour border and a check
 * icon.
 */
package app.membercenter.upgrade

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.compose3.asyncImage as AppImage
import app.compose3.AppShapes.cardShape
import app.compose3.clickableIf
import app.theme.FontStyles
import app.theme.appColors
import com.video.bean.VipConfiguration

@Composable
fun MemberPriceSection(
    configuration: VipConfiguration,
    current: VipConfiguration,
    selected: Boolean,
    click: () -> Unit
) {
    // Density is captured during composition so the draw block below can convert the 1.dp stroke
    // width to pixels.
    val density = LocalDensity.current
    // The 2.2 aspect ratio fixes the card height from its width. Clipping to cardShape rounds the
    // image corners, and the border is added last with the same shape so it follows that outline,
    // only when selected.
    Box(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .aspectRatio(2.2f)
            .clip(cardShape)
            .clipToBounds()
            .clickableIf(onClick = { click() })
            .then(if (selected) Modifier.border(2.dp, appColors().primary, cardShape) else Modifier),
    ) {
        // FillBounds stretches the image to the card's exact size, ignoring the image's own aspect
        // ratio.
        AppImage(
            modifier = Modifier.fillMaxSize(),
            model = configuration.image,
            contentScale = ContentScale.FillBounds
        )
        Column(
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 22.dp, end = 9.dp)
        ) {
            Row {
                Text(
                    configuration.name,
                    Modifier.padding(top = 17.dp),
                    style = FontStyles.headline(appColors().onPrimary, 23.sp)
                )
                // The weighted spacer pushes the check icon to the right edge of the name row.
                Spacer(Modifier.weight(1f))
                if (selected) {
                    AppImage(
                        modifier = Modifier
                            .padding(top = 9.dp)
                            .size(24.dp),
                        model = R.drawable.ic_vip_upgrade_checked
                    )
                }
            }
            Text(
                "原价:" + configuration.originalPrice,
                // strike-through line over the original price
                Modifier.drawBehind {
                    // The line runs across the full measured text width at half its height, 1dp
                    // thick.
                    val strokeWidth = with(density) { 1.dp.toPx() }
                    drawLine(
                        color = appColors().onPrimary,
                        start = Offset(0f, size.height / 2),
                        end = Offset(size.width, size.height / 2),
                        strokeWidth = strokeWidth
                    )
                },
                style = FontStyles.caption(appColors().onPrimary, 12.sp)
            )
            Row {
                Text(
                    "¥",
                    Modifier.padding(top = 2.dp),
                    style = FontStyles.headline(appColors().onPrimary, 13.sp)
                )
                Spacer(Modifier.width(2.dp))
                // The amount is the upgrade difference. For example, a plan price of 30 against a
                // current price of 20 gives 10. Nothing clamps it, so a plan cheaper than the
                // current one would show a negative number.
                Text(
                    (configuration.price - current.price).toString(),
                    style = FontStyles.headline(appColors().onPrimary, 35.5.sp)
                )
            }
            Text(
                text = configuration.validityDate,
                Modifier.padding(top = 4.dp),
                style = FontStyles.body(appColors().onPrimary, 10.sp)
            )
            Text(
                configuration.description,
                Modifier.padding(top = 2.dp, bottom = 15.dp),
                style = FontStyles.body(appColors().onPrimary, 10.sp)
            )
        }
    }
}
