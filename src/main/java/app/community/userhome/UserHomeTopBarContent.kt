/*
 * Composes the collapsed top-bar row: the user's name, a UserHeader and a circular avatar, all
 * faded together by one scroll ratio.
 */
package app.community.userhome

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.callbacks.toTextSize
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.ui.imageLayer
import app.ui.layout.CollapsingScrollState
import app.ui.showRetryImage
import com.video.bean.AppUser

/**
 * Alpha is value/maxValue, the complement of UserHomeHeader's alpha. At value 30 of 120, this row
 * is at 0.25 while the header bar is at 0.75, so the two cross-fade.
 */
@Composable
fun UserHomeTopBarContent(scrollState: CollapsingScrollState, user: AppUser) {
    // Fades in as the header scrolls away.
    Row(
        modifier = Modifier.alpha(scrollState.value * 1.0f / scrollState.maxValue),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike UserHomeHeader, user is non-null here, so user.name is read directly.
        Text(
            text = user.name,
            modifier = Modifier.padding(end = 4.dp),
            style = FontStyles.textStyle(
                color = ChannelScreen.defaultTheme.textColor,
                fontSize = 14.toTextSize(),
            )
        )
        UserHeader(Modifier.padding(start = 4.dp), user, true)
        // Modifier order sets the layout. The outer padding adds 10dp on each side, the image then
        // sizes to 28dp and is clipped to a circle, and the border draws a 1dp ring. The last 1dp
        // padding insets the cropped avatar inside that ring.
        showRetryImage(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .size(28.dp)
                .clip(CircleShape)
                .imageLayer()
                .border(1.dp, ChannelScreen.defaultTheme.textColor, CircleShape)
                .padding(1.dp),
            model = user.avatar,
            contentScale = ContentScale.Crop
        )
    }
}
