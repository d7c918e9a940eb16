/*
 * Holds one composable lambda that draws the play drawable at 72 dp with no content description;
 * Color.Unspecified keeps the drawable's own colors. Its AnimatedVisibilityScope receiver lets it
 * serve as animated visibility content.
 */
package app.reel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

object PlayIconHolder {
    val playIconComposable: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_short_video_play),
            contentDescription = null,
            modifier = Modifier.size(72.dp),
            tint = Color.Unspecified
        )
    }
}
