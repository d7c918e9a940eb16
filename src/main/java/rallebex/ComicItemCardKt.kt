/*
 * Renders one comic as a tappable card: a cropped cover image, a one-line title, and a line giving
 * the chapter count and whether the comic is still being serialized. Clicks anywhere on the column
 * go to onClick with no ripple, and every color is read from appColors().
 */
package rallebex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.business.discovery.norveVo.beans.ComicItem
import androidx.compose.foundation.layout.paddingFromBaseline
import app.compose.layout.RemoteImage
import app.compose3.AppShapes
import app.compose3.noRippleClickable
import app.theme.appColors

@Composable
fun ComicItemCard(
    comic: ComicItem,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                top = 15.dp,
            )
            .wrapContentSize()
            .noRippleClickable { onClick() },
    ) {
        // The aspect ratio is width divided by height, so a card 100dp wide gets a cover about
        // 139dp tall. Clip comes before background so the surface fill is also cut to the cover
        // shape.
        RemoteImage(
            Modifier
                .fillMaxWidth()
                .aspectRatio(0.7202797f)
                .clip(AppShapes.cover)
                .background(appColors().surface),
            comic.imageVO.url,
            ContentScale.Crop,
        )
        // paddingFromBaseline places the title's first baseline 25dp below the image instead of
        // padding the top of the text box. One line with an ellipsis keeps long titles from
        // changing the card height.
        Text(
            text = comic.title,
            modifier = Modifier
                .fillMaxWidth()
                .paddingFromBaseline(top = 25.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(color = appColors().textPrimary, fontSize = 13.sp),
        )
        Spacer(modifier = Modifier.height(3.dp))
        Text(
            buildAnnotatedString {
                // Shows the chapter total, for example 12 becomes 共12话.
                append("共${comic.chapterCount}话")
                // The separator is drawn at 6sp and raised by 0.2 of its own font size, so it sits
                // near the middle of the 11sp text around it.
                withStyle(
                    SpanStyle(
                        fontSize = 6.sp,
                        baselineShift = BaselineShift(0.2f)
                    )
                ) {
                    append(" ✦ ")
                }
                // Only progressStatus 1 counts as ongoing; 0 or any other value shows the
                // completed label.
                append(if (comic.progressStatus == 1) "连载中" else "已完结")
            },
            style = TextStyle(color = appColors().textSecondary, fontSize = 11.sp),
        )
    }
}
