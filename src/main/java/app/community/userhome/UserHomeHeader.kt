/*
 * Draws the user header bar with an opacity that follows how far a collapsing layout has scrolled.
 */
package app.community.userhome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.ui.layout.CollapsingScrollState
import com.video.bean.AppUser

/**
 * Alpha is 1 minus value/maxValue, and the 1.0f factor makes the division floating-point. For
 * example, value 30 of maxValue 120 gives 0.75. FF38B2AC is passed through unchanged.
 */
@Composable
fun UserHomeHeader(scrollState: CollapsingScrollState, user: AppUser?, FF38B2AC: Long) {
    // Fades out as the header scrolls away.
    UserHeaderBar(
        Modifier
            .fillMaxWidth()
            .alpha(1 - scrollState.value * 1.0f / scrollState.maxValue),
        user,
        FF38B2AC
    )
}
