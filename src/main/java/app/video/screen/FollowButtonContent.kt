/*
 * Draws the 48×20 dp follow button in one of two looks, chosen by `value`. `FollowButton` calls
 * `invoke` inside `AnimatedContent`, so each look fades in and out as the follow state changes.
 * Both looks call the same `onClick`.
 */
package app.video.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appColors
import app.theme.FontStyles.textStyle
import app.compose3.AppShapes.buttonShape
import androidx.compose.foundation.clickable as onClickAction

/**
 * Holds the caller's modifier and click callback; `invoke` applies them to whichever look it
 * draws.
 */
class FollowButtonContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, value: Boolean) {
        // A false value draws the not-yet-followed look: white text and a white outline.
        if (!value) {
            // Here `clickable` comes before `clip`, so the press area is the full clipped
            // rectangle rather than the rounded shape. The offscreen layer makes the content draw
            // as one composited group.
            Box(
                modifier = modifier
                    .size(48.dp, 20.dp)
                    .clipToBounds()
                    .onClickAction(onClick = { onClick() })
                    .clip(buttonShape)
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .drawWithContent { drawContent() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "+关注",
                    Modifier.wrapContentSize(),
                    style = textStyle(color = Color.White, fontSize = 12.sp)
                )
                // Box children stack, so this same-size box draws its white outline over the text
                // instead of bordering the outer box.
                Box(Modifier.size(48.dp, 20.dp).border(1.dp, Color.White, buttonShape))
            }
        } else {
            // In the followed look, `clip` and `border` come before `clickable`, so the press
            // feedback stays inside the shape. The outline and text both use the theme's secondary
            // color.
            Box(
                modifier = modifier
                    .size(48.dp, 20.dp)
                    .clip(buttonShape)
                    .border(1.dp, appColors().secondary, buttonShape)
                    .onClickAction(onClick = { onClick() }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "已关注",
                    style = textStyle(color = appColors().secondary, fontSize = 12.sp)
                )
            }
        }
    }
}
