/*
 * Holds one composable lambda that draws the favorite drawable at 60 dp, tinted red, with no
 * content description. Its AnimatedVisibilityScope receiver lets it serve as animated visibility
 * content.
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

object FavoriteIconHolder {
    val favoriteIconComposable: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.icon_short_video_favorite),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = Color.Red
        )
    }
}
