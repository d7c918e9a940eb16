/*
 * For any style but 2, VIP users see a no-more footer and all other users a membership banner.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import app.compose.layout.NoMoreFooter
import app.settings.LocalUserInfo

@Composable
fun ProfileQueryFooterContent(style: Int) {
    if (style != 2) if (LocalUserInfo.user.isVip) NoMoreFooter() else openMembershipBanner()
}
