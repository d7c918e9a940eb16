/*
 * Builds the my-posts screen: an AppScaffold whose titled top bar calls back when the back action
 * fires, and whose body is MyPostContent.topBarContent.
 */
package mypost

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar

@Composable
fun myPostTopBar(back: () -> Unit) {
    val context = LocalContext.current
    AppScaffold(
        topBar = {
            TitledTopBar(
                title = "发布的帖子",
                onBack = back,
            )
        },
        content = MyPostContent.topBarContent,
    )
}
