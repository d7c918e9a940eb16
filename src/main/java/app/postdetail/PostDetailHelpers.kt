package app.postdetail

import android.content.Context
import app.nav.navActivity
import com.video.activities.PreviewPictureVideoActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import app.compose.layout.showImage
import app.compose3.clickableWithRipple
import app.crypto.openUrl
import app.nav.openCommunityUserHome
import app.nav.openShareInvite
import com.video.bean.Post
import com.video.bean.PostImage
import com.video.bean.PostVideoItem

/** Whether this user favourited the post, as the page shows it now. */
fun Post.isFavourite(): Boolean = favouriteState.value

/** Opens the post's media viewer at the picture or video whose address is [url]. */
fun openPostMedia(context: Context, post: Post, url: String) {
    context.navActivity(PreviewPictureVideoActivity::class.java) {
        putExtra("postId", post.id)
        putExtra("index", post.indexOfMedia(url))
    }
}

/** Opens the post's media viewer at [video]. */
fun openVideo(context: Context, post: Post, video: PostVideoItem) =
    openPostMedia(context, post, video.playInfo?.playUrls?.firstOrNull()?.url() ?: "")

/** The post's 分享赚钱: the share-and-invite page. */
fun sharePost(context: Context) = openShareInvite(context, false)

/** Kind 0: a picture card with a link opens the link; kind 1: the author block opens the author's home. */
class ContextClickAction(private val context: Context, private val kind: Int, private val item: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 0) context.openUrl((item as PostImage).url)
        else openCommunityUserHome(context, (item as Post).appUser)
    }
}

/** One picture of a post, full width in [shape]; a tap runs [onClick]. */
@Composable
fun PostImageCell(modifier: Modifier?, path: String, size: Any?, shape: Shape, onClick: () -> Any?) {
    showImage((modifier ?: Modifier).fillMaxWidth().clip(shape).clickableWithRipple { onClick() }, path,
        ContentScale.FillWidth)
}
