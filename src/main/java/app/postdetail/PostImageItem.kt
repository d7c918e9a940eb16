/*
 * Shows one picture entry of a post in one of two forms. When the picture has links, it is a 73dp
 * card with a thumbnail, one line of text and an arrow, and a tap opens the picture's link through
 * ContextClickAction with kind 0. Otherwise it is a full-width picture in PostImageCell whose tap
 * opens the post's media viewer at this picture, found by its url.
 */
package app.postdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import com.video.bean.Post
import com.video.bean.PostImage
import app.compose3.AppShapes
import app.compose3.ResImage as DrawableIcon
import app.compose3.clickableWithRipple as itemClickable
import app.theme.appColors
import app.theme.FontStyles.appTextStyle
import app.compose.layout.showImage

@Composable
fun PostImageItem(
    post: Post,
    postImage: PostImage
) {
    val context = LocalContext.current
    if (postImage.hasUrls) {
        // Row with thumbnail, name and an arrow
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(73.dp)
                .background(appColors().cardBackground)
                .clip(AppShapes.cardShape)
                .clipToBounds()
                .itemClickable(
                    onClick = remember(postImage, context) { ContextClickAction(context, 0, postImage) }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 63dp thumbnail is centred in the 73dp row, leaving 5dp above and below, and
            // takes 5 + 63 + 10 = 78dp of width.
            showImage(
                Modifier
                    .padding(start = 5.dp, end = 10.dp)
                    .size(63.dp)
                    .clip(AppShapes.cardShape),
                postImage.cdnType,
                ContentScale.Crop
            )
            // The weighted text gets the width left after the thumbnail's 78dp and the arrow's 10
            // + 16 + 5 = 31dp, and is cut to one line with an ellipsis.
            Text(
                // The card's text: the copywriter that comes with the picture.
                text = postImage.thumbUrl,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTextStyle(color = appColors().textSecondary, fontSize = 12.sp)
            )
            DrawableIcon(
                Modifier
                    .padding(start = 10.dp, end = 5.dp)
                    .size(16.dp),
                R.drawable.ic_post_detail_arrow_right
            )
        }
    } else {
        // The tap lambda is remembered on context, post and picture, so a new picture or post
        // builds a new lambda that passes its own url.
        PostImageCell(
            null,
            postImage.cdnType,
            null,
            AppShapes.imageShape,
            remember(context, post, postImage) { { openPostMedia(context, post, postImage.url) } }
        )
    }
}
