/*
 * Lays out the discovery grid's children in a fixed order from one composable invoke. The children
 * are two clickable banner images, tip entries fed the current token state, and an app-center
 * image. Each clickable image holds a navigation action remembered against the context, so its
 * click handler survives recomposition. The second banner also carries a corner badge whose
 * background turns without stopping, driven by an infinite transition.
 */
package app.discovery

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.LocalData
import app.theme.FontStyles.textStyle
import app.video.detail.ContextActivityNavigationAction
import app.video.res.R
import app.widget.DrawableImage
import app.compose3.noRippleClickable
import unnamed.StyledText

/** Content of the discovery grid; each entry opens its page through the given context. */
class DiscoveryTipContent(private val context: Context) {

    @Composable
    operator fun invoke() {
        // Remembered with context as the key, so the action is built once and rebuilt only when a
        // different context arrives. The cast hands it to the click modifier as a plain
        // no-argument callback.
        val onTakeoffClick = remember(context) { ContextActivityNavigationAction(context, 3) }
        // Aspect ratio is width over height, so a cell 172 dp wide becomes about 187 dp tall (172
        // / 0.92021275). The next banner uses the same ratio, so both banners match in height.
        DrawableImage(
            Modifier.fillMaxWidth().aspectRatio(0.92021275F).noRippleClickable(onClick = onTakeoffClick as () -> Unit),
            R.drawable.bg_ai_takeoff_enter_new
        )

        val onDockmentClick = remember(context) { ContextActivityNavigationAction(context, 1) }
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(0.92021275F).noRippleClickable(onClick = onDockmentClick as () -> Unit)
        ) {
            // Fills the whole clickable box, so the badge declared after it is drawn on top of
            // this centered background.
            DrawableImage(Modifier.align(Alignment.Center).fillMaxSize(), R.drawable.bg_all_dockment)

            // Badge background spins endlessly behind its label
            val rotation by rememberInfiniteTransition(label = "rotate").animateFloat(
                initialValue = 0.0F,
                targetValue = 360.0F,
                animationSpec = infiniteRepeatable(tween(durationMillis = 3000, easing = LinearEasing)),
                label = "rotation"
            )
            // Anchored to the top-end corner and shifted 3 dp right and 4 dp up, so the 44 by 42
            // dp badge slightly overhangs the banner's corner.
            Box(
                modifier = Modifier.align(Alignment.TopEnd).offset(3.dp, (-4).dp).size(44.dp, 42.dp),
                contentAlignment = Alignment.Center
            ) {
                // Only this background image is rotated. A linear 3000 ms tween from 0 to 360
                // advances the angle 120 degrees per second, giving 180 at 1500 ms, and the
                // restart at 360 looks the same as 0, so the loop shows no jump.
                DrawableImage(Modifier.fillMaxSize().rotate(rotation), R.drawable.ic_profile_query_tag)
                // The label stays upright because it carries no rotate modifier, and it draws over
                // the spinning image because it is declared after it.
                StyledText("\u514d\u8d39", style = textStyle(Color.White, 15.sp))
            }
        }

        // The token state is read again on each recomposition and passed in, so every entry sees
        // the value current at that composition.
        DiscoveryTipEntry(LocalData.getTokenStateValue(), DiscoveryItems.firstGridTip)
        DiscoveryTipEntry(LocalData.getTokenStateValue(), DiscoveryItems.secondGridTip)

        // Uses the same remembered-action pattern as the banners, with argument 0. A ratio of
        // 1.9438202 makes an image 178 dp wide about 92 dp tall.
        val onAppCenterClick = remember(context) { ContextActivityNavigationAction(context, 0) }
        Image(
            painterResource(R.drawable.ic_discovery_appcenter),
            null,
            Modifier.fillMaxWidth().aspectRatio(1.9438202F).noRippleClickable(onClick = onAppCenterClick as () -> Unit)
        )

        DiscoveryTipEntry(LocalData.getTokenStateValue(), DiscoveryItems.thirdGridTip)
        DiscoveryTipEntry(LocalData.getTokenStateValue(), DiscoveryItems.fourthGridTip)
        DiscoveryTipEntry(LocalData.getTokenStateValue(), DiscoveryItems.fifthGridTip)
    }
}
