/*
 * Draws the header at the top of a user's home page. A full-width box lays two children over each
 * other. A column centred at the top stacks the avatar, the nickname with its badge, and the fan
 * count. The follow button falls to the box's bottom-end corner. A divider inset from both edges
 * closes the header.
 */
package app.community.userhome

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.Text
import app.compose.layout.AppDivider
import app.compose.layout.showImage as ImageView
import app.crypto.formatCountWithUnit
import app.user.UserBadge
import app.theme.appColors
import app.theme.FontStyles.captionStyle
import app.theme.FontStyles.titleStyle
import app.video.screen.UserFollowButton
import com.video.bean.AppUser

/**
 * The avatar, nickname with badge, and fan count are centred, and the follow button sits at the
 * bottom right. amount is the fan count, shown through formatCountWithUnit.
 */
@Composable
fun UserHeader(
    modifier: Modifier,
    user: AppUser,
    amount: Long,
) {
    // The caller's modifier goes only on this outer column; the inner parts use fixed sizes and
    // padding.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // BottomEnd places the children that have no alignment of their own in the bottom-right
        // corner, and here that is only the follow button. The box takes its height from the
        // taller child, and the 9dp bottom padding keeps both off the divider.
        Box(
            modifier = Modifier.fillMaxWidth().padding(bottom = 9.dp),
            contentAlignment = Alignment.BottomEnd
        ) {
            // Its own TopCenter alignment overrides the box's. In the avatar, the clip comes
            // before the border, so the ring is drawn on the circle. The 1dp padding after the
            // border shrinks the image so it sits inside that ring.
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 头像
                ImageView(
                    modifier = Modifier
                        .size(70.dp)
                        .clip(CircleShape)
                        .clipToBounds()
                        .border(1.dp, appColors.primaryText, CircleShape)
                        .padding(1.dp),
                    path = user.avatarUrl,
                    contentScale = ContentScale.Crop
                )

                // The end padding on the nickname and the start padding on the badge add up to an
                // 8dp gap between them.
                Row(
                    modifier = Modifier.padding(top = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //昵称
                    Text(
                        text = user.nickname,
                        modifier = Modifier.padding(end = 4.dp),
                        style = titleStyle(appColors.primaryText, 14.sp)
                    )

                    UserBadge(Modifier.padding(start = 4.dp), user)
                }

                //粉丝数
                Text(
                    text = "${formatCountWithUnit(amount, true)} 粉丝",
                    modifier = Modifier.padding(top = 6.dp),
                    style = captionStyle(appColors.secondaryText, 11.sp, lineHeight = 16.sp)
                )
            }

            //关注按钮
            UserFollowButton(
                modifier = Modifier.padding(end = 10.dp),
                appUser = user
            )
        }

        // Wrapping the divider in a padded box insets it 10dp from each side instead of letting it
        // span the full width.
        Box(Modifier.fillMaxWidth().padding(horizontal = 10.dp)) { AppDivider() }
    }
}
