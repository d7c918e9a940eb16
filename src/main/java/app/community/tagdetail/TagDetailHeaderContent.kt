/*
 * Draws the header of a tag detail screen from one PostTagDetail: the cover image on the left, the
 * title and two counts in the middle, and a follow control on the right. The class holds only the
 * detail it was built with, and the composable invoke is its only entry point. Every child reads
 * from that one object, so the header shows whatever detail instance the caller created it with.
 */
package app.community.tagdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.showImage
import app.compose3.AppShapes
import app.theme.appColors
import app.crypto.formatCount
import app.video.screen.PostTagFollowView
import com.video.bean.PostTagDetail
import androidx.compose.material3.Text as PlainText
import h2.*

class TagDetailHeaderContent(private val tagDetail: PostTagDetail) {

    @Composable
    operator fun invoke() {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The cover is an 80dp square with rounded corners and a 14dp gap before the text.
                // The third argument is passed to showImage unchanged.
                showImage(tagDetail.cover, Modifier.padding(end = 14.dp).size(80.dp).clip(AppShapes.medium), h2.k_2.a_2.g)
                // weight(1f) gives this column the width left over after the cover and the follow
                // view. The fixed 80dp height lines it up with the cover.
                Column(Modifier.weight(1f).height(80.dp)) {
                    Text(
                        text = tagDetail.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp),
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // formatCount formats the post count and a fixed suffix is added. A label
                        // in the tertiary colour follows, so the number and its label show in two
                        // tones.
                        PlainText(formatCount(tagDetail.numberOfPost) + "\u6761", style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp))
                        PlainText(" \u5e16\u5b50", style = TextStyle(color = appColors().textTertiary, fontSize = 12.sp))
                        Spacer(Modifier.width(13.dp))
                        // The view count uses the same two-tone number and label pattern and sits
                        // 13dp after the post count.
                        PlainText(formatCount(tagDetail.viewCount), style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp))
                        PlainText(" \u6d4f\u89c8", style = TextStyle(color = appColors().textTertiary, fontSize = 12.sp))
                    }
                }
                // The follow control receives the whole detail object and sits 10dp past the text
                // column.
                PostTagFollowView(Modifier.padding(start = 10.dp), tagDetail)
            }
        }
    }
}
