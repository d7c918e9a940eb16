/*
 * Draws the splash loading indicator: a rounded track with a gradient bar whose width follows an
 * animated fraction, and a status text beneath it. The fraction is held in an Animatable that is
 * remembered across recompositions. A LaunchedEffect keyed on Unit starts the animation once when
 * the view enters composition and cancels it when the view leaves. Reading progress.value during
 * composition recomposes the bar width on each frame. The text comes from the optional view model
 * and is empty when vm or its text is null.
 */
package app.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose3.GradientDrawBehind
import app.compose3.SpacingTokens
import app.theme.ChannelScreen
import app.theme.FontStyles
import androidx.compose.ui.unit.sp

@Composable
fun SplashLoadingView(
    vm: SplashVm?,
) {
    val progress = remember { Animatable(0f) }

    // Fills the bar once, then keeps emptying and refilling it.
    LaunchedEffect(Unit) {
        // Each leg takes 1000 ms with linear easing, so after the first fill each empty-and-refill
        // cycle lasts 2 seconds.
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
        )

        while (true) {
            progress.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
            )

            progress.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
            )
        }

    }

    // The bottom arrangement places the bar and text at the lower edge of the screen, and the
    // text's 105dp bottom padding lifts them above that edge.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The track is 176dp wide, and 2dp of padding on each side leaves 172dp inside. That is
        // why the bar's width is 172 times progress: for example, a progress of 0.5 gives 86dp.
        Row(
            modifier = Modifier
                .size(width = 176.dp, height = 12.dp)
                .clip(SpacingTokens.roundedShape50All)
                .background(Color.White.copy(alpha = 0.05f))
                .padding(2.dp),
        ) {
            Spacer(
                Modifier
                    .clip(SpacingTokens.roundedShape50All)
                    .clipToBounds()
                    .drawBehind(
                        GradientDrawBehind(
                            angleDegrees = 30f,
                            startColor = 0xFF02F9F0,
                            endColor = 0xFFF42C54
                        )
                    )
                    .fillMaxHeight()
                    .width((172 * progress.value).dp)
            )
        }

        Text(
            vm?.loadingText?.value.orEmpty(), modifier = Modifier.padding(bottom = 105.dp, top = 11.dp),
            style = FontStyles.fontWeight400(
                ChannelScreen.getDefaultTheme().textColor,
                12.sp
            )
        )

    }
}
