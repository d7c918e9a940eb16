/*
 * Draws the current user's avatar as a circle-cropped image with a primary-coloured ring and a
 * bundled placeholder, and passes taps on to the caller.
 */
package app.account

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose3.noRippleClickable
import app.settings.LocalUserInfo as UserManager
import app.theme.AppTheme
import video.app.main.R
import app.compose.layout.showImage as NetImage

/**
 * The tap callback is the lambda's only argument, and the image fills its parent, so the caller
 * sets the avatar's size.
 */
val AvatarItemContent: @Composable (click: () -> Unit) -> Unit = { click ->
    NetImage(
        modifier = Modifier
            .fillMaxSize()
            .border(1.dp, AppTheme.colors().primary, CircleShape)
            .clip(CircleShape)
            .noRippleClickable { click() },
        path = UserManager.user.avatarUrl,
        contentScale = ContentScale.Crop,
        placeholder = R.drawable.icon_avatar_deafault
    )
}
