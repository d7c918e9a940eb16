/*
 * Shows a full-screen black pager over the media list, with a page-counter top bar and pager
 * content built by helper functions.
 */
package app.post.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.video.bean.Post
import com.video.bean.PostVideoItem
import app.predicate.PostMedia
import app.compose.layout.AppScaffold

@Composable
fun PreviewVideoView(post: Post, mediaList: ArrayList<PostMedia>, findVideoDetail: (item: PostVideoItem) -> PostVideoItem, isVisible: Boolean, index: Int,
                     onBack: () -> Unit, onBuyPostVideo: (item: PostVideoItem, isBuyingPackage: Boolean) -> Unit) {
    // The start page is clamped to the list, so index 5 with three items opens page 2.
    val pagerState = rememberPagerState(index.coerceIn(0, mediaList.size - 1)) { mediaList.size }

    // Leaves the caller's list empty once this view leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            mediaList.clear()
        }
    }

    AppScaffold(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black), topBar = {
        PageCounterContent(pagerState, mediaList, onBack)()
    }, content = PostPagerContent(post, pagerState, mediaList, findVideoDetail, onBuyPostVideo, isVisible)
    )
}
