package app.user

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.asyncImage

/** The user's VIP badge beside the name: the server's badge image, none when it gives none. */
@Composable
fun UserBadge(modifier: Modifier, badgeUrl: String) {
    if (badgeUrl.isNotBlank()) asyncImage(modifier.height(15.dp), badgeUrl)
}
