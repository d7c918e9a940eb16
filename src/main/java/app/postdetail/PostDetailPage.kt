/*
 * Draws the top bar of the post detail page for one post: a back icon that runs [back], an author
 * block that opens the author's home, the post's creation time and a follow button pushed to the
 * end. The avatar, nickname and label sit in one inner Row whose tap runs ContextClickAction with
 * kind 1, so the whole block is one click target. Nothing here holds state; every value is read
 * from the Post passed in.
 */
package app.postdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.video.app.R
import com.video.bean.Post
import app.compose3.clickableWithRipple as viewClickable
import app.video.screen.UserFollowButton
import app.theme.appColors
import app.theme.FontStyles.appTextStyle
import app.theme.FontStyles.appTextStyleWithSpacing
import app.user.UserBadge as UserLabel
import app.compose.layout.showImage

@Composable
fun PostDetailPage(
    uiState: Post,
    back: () -> Unit
) {
    // Padding placed before height sits outside it, so the bar takes 8 + 33 = 41dp in all, and the
    // 13dp start padding then narrows the 33dp-high content area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .height(33.dp)
            .padding(start = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // The back icon has a fixed 24dp height and wraps its width to the drawable.
        Image(
            painter = rememberAsyncImagePainter(
                model = R.drawable.ic_topbar_back,
                contentScale = ContentScale.FillWidth
            ),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .height(24.dp)
                .viewClickable(onClick = { back() }),
            contentScale = ContentScale.FillWidth
        )
        // The click action of the next Row is remembered on context and post, so recomposition
        // reuses one ContextClickAction until either changes.
        Spacer(Modifier.width(8.dp))
        // Avatar, nickname and label share one click target
        Row(
            modifier = Modifier.viewClickable(
                onClick = remember(context, uiState) { ContextClickAction(context, 1, uiState) }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val user = uiState.appUser
            // The avatar is clipped to a 25dp circle before its 1dp border is drawn on the same
            // shape.
            showImage(
                Modifier
                    .size(25.dp)
                    .clip(CircleShape)
                    .border(1.dp, appColors().textPrimary, CircleShape),
                user.avatarUrl,
                ContentScale.Crop
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = user.nickname,
                style = appTextStyle(
                    color = appColors().textPrimary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            )
            Spacer(Modifier.width(4.dp))
            UserLabel(Modifier, uiState.appUser)
        }
        Spacer(Modifier.width(4.dp))
        // The creation time is shown as the post carries it, with no formatting here.
        Text(
            text = uiState.createdTime,
            style = appTextStyleWithSpacing(
                color = appColors().textHint,
                fontSize = 11.sp,
                letterSpacing = 0.05.sp,
                lineHeight = 12.sp
            )
        )
        // The weighted spacer takes all the width left over, which keeps the follow button at the
        // end with a 10dp gap after it.
        Spacer(Modifier.weight(1f))
        UserFollowButton(Modifier, uiState.appUser)
        Spacer(Modifier.width(10.dp))
    }
}
