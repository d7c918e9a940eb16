/*
 * Draws one row of a user list: the avatar, the nickname, the badge, and a follow button pushed to
 * the right edge. Tapping anywhere in the row opens that user's community home page. A follow
 * action writes true into a MutableState that the caller owns and passes in, so the result is
 * visible outside the row.
 */
package video.user

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.user.UserBadge
import com.video.bean.AppUser
import app.video.screen.UserFollowButton
import app.compose.layout.showImage
import app.nav.openCommunityUserHome
import app.theme.AppTheme
import app.theme.FontStyles.withFontSize
import app.compose3.AppShapes
import app.compose3.clickableWithRipple as appClickable

/**
 * index picks the user and sets the row's spacing: index 0 gets topPadding above it, while any
 * other index, for example 3, gets 16.dp.
 */
@Composable
fun UserItemComposable(users: List<AppUser>, topPadding: Dp, context: Context, rememberIfBlocked: MutableState<Boolean>, index: Int) {
    // Throws IndexOutOfBoundsException if index is not below users.size; the grid caller only
    // passes indices in 0 until users.size.
    val user = users[index]
    // Modifier order matters here. The top padding comes before height, so the 40.dp height
    // excludes it. The horizontal padding comes before the click modifier, so the ripple area
    // excludes the 10.dp side insets.
    Row(
        modifier = Modifier
            .padding(top = if (index == 0) topPadding else 16.dp)
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 10.dp)
            .appClickable(
                onClick = {
                    openCommunityUserHome(context, user)
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The border is drawn before the clip, so the white ring follows CircleShape while the
        // image itself is clipped to AppShapes.avatar.
        showImage(
            modifier = Modifier
                .border(1.dp, Color.White, CircleShape)
                .size(40.dp)
                .clip(AppShapes.avatar),
            path = user.avatarUrl,
            contentScale = ContentScale.Crop
        )
        Text(
            text = user.nickname,
            modifier = Modifier.padding(start = 10.dp, end = 4.dp),
            style = withFontSize(AppTheme.colors.body, 14.sp)
        )
        UserBadge(
            modifier = Modifier,
            user = user,
        )
        // The weighted spacer takes all leftover width, so the follow button sits at the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // onFollow only sets the state to true; nothing in this row sets it back to false.
        UserFollowButton(
            modifier = Modifier,
            appUser = user,
            onFollow = {
                rememberIfBlocked.value = true
            }
        )
    }
}
