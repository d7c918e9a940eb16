/*
 * Draws the signed-in user's profile header as one horizontal row: a round avatar, a text column
 * with nickname, badge and user ID, and a trailing link to the account screen. All displayed data
 * comes from the passed User. The two click handlers use the Compose context, one to reach the
 * clipboard service and one to start an activity. No state is held or updated between
 * recompositions.
 */
package app.vip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.showImage
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import com.video.activities.MyAccountActivity as MineActivity
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.user.UserBadge
import com.video.app.R
import com.video.bean.User

@Composable
fun ProfileContent(modifier: Modifier, loginInfoData: User) {
    // Read here during composition because LocalContext is only available inside a composable,
    // while the click lambdas below run later, outside composition.
    val context = LocalContext.current
    Box(modifier = modifier) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // The avatar is cropped to fill a 55 dp square, then clipped to a circle, with a 1 dp
            // hint-coloured ring drawn on the same circle shape.
            showImage(
                Modifier.size(55.dp).clip(CircleShape).border(1.dp, ChannelScreen.defaultTheme.textHint, CircleShape),
                loginInfoData.avatarUrl,
                ContentScale.Crop
            )
            // weight(1f) gives this column all the width left after the avatar and the trailing
            // link, so the link keeps its own space.
            Column(modifier = Modifier.padding(start = 16.dp).weight(1f)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = loginInfoData.nickname.trim(), modifier = Modifier.wrapContentWidth(), style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.textPrimary, 15.sp, lineHeight = 20.sp))
                    // The badge sits directly after the nickname, and its image comes from
                    // vipMark.
                    UserBadge(modifier = Modifier.padding(start = 4.dp), badgeUrl = loginInfoData.vipMark)
                }
                // A fixed 15 dp height keeps the ID text and the copy icon centred on one line.
                Row(modifier = Modifier.padding(top = 4.dp).height(15.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "抖阴ID：" + loginInfoData.uid, style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.textHint, 12.sp))
                    // The whole icon-plus-label row is the tap target, so tapping either the icon
                    // or the label copies the ID.
                    Row(
                        modifier = Modifier.clickableWithRipple(onClick = {
                            // Copies the shown ID to the clipboard
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, loginInfoData.uid.toString()))
                        }),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 10 dp start padding is inside the clickable row, so the gap before
                        // the icon is tappable too.
                        asyncImage(Modifier.padding(start = 10.dp).size(15.dp), R.drawable.ic_mine_uid_copy)
                        Text(text = "复制", style = FontStyles.fontWeight400(ChannelScreen.defaultTheme.textHint, 10.sp))
                    }
                }
            }

            // Tapping opens the account activity through an explicit intent with no extras added.
            Row(
                modifier = Modifier.wrapContentSize().clickableWithRipple(onClick = {
                    context.startActivity(Intent(context, MineActivity::class.java))
                }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("我的", style = FontStyles.titleStyle(ChannelScreen.defaultTheme.textSecondary, 14.sp))
                // The arrow is tinted with the same secondary text colour as its label and scaled
                // to fill its height.
                asyncImage(
                    Modifier.padding(start = 4.dp).wrapContentWidth(),
                    R.drawable.ic_arrow_square_left,
                    ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(ChannelScreen.defaultTheme.textSecondary)
                )
            }
        }
    }
}
