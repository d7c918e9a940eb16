package app.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.asyncImage
import com.video.bean.AppUser

/** The user's VIP badge beside the name: the server's badge image, none when it gives none. */
@Composable
fun UserBadge(modifier: Modifier, badgeUrl: String) {
    if (badgeUrl.isNotBlank()) asyncImage(modifier.height(15.dp), badgeUrl)
}

/** Another user's badge, from what the server says of them: "官方" for an official account, else their VIP level's name; none for others. */
@Composable
fun UserBadge(modifier: Modifier, user: AppUser) {
    val label = if (user.isOfficial == 1) "官方" else user.vipName
    if (label.isNotBlank()) {
        Text(
            label,
            modifier.background(Color(0xFFFFC94D), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
            color = Color(0xFF3A2400),
            fontSize = 10.sp,
        )
    }
}
