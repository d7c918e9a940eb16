/*
 * Renders one comic page as a full-width box with the image's own proportions, with the remote
 * image stretched to fill it. When the page is locked, the image is blurred and covered by a dark
 * overlay with a prompt to open the member center. The lock flag comes from a derived state
 * remembered under the page index and the user's member-benefit flag, and both the prompt column
 * and its button lead to the same member-center screen.
 */
package app.comics.ui

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.compose.layout.AppButton
import app.compose.layout.RemoteImage
import app.compose3.noRippleClickable
import app.nav.openMemberCenter
import app.settings.LocalUserInfo
import androidx.compose.ui.text.TextStyle
import app.theme.appColors
import com.video.business.discovery.norveVo.beans.ComicImage
import ee4b9.e2b006e3.e3dd60.R

@Composable
fun VipBanner(index: Int, comicImage: ComicImage) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val imgInfo = comicImage.imageVO
    val imgHeight = imgInfo.height
    val imgWidth = imgInfo.width
    // width / height of the page, used as the box's aspect ratio
    val ratio = if (imgHeight > 0) {
        try {
            1f * imgWidth / imgHeight
        } catch (_: Exception) {
            1f
        }
    } else 1f
    // aspectRatio takes width over height. An 800x1200 page gives about 0.667, so the box is 1.5
    // times as tall as it is wide. A zero or negative ratio, such as one from a zero width, falls
    // back to a square.
    Box(
        Modifier.fillMaxWidth().aspectRatio(if (ratio > 0) ratio else 1f)
            .background(Color(0xFFF0F0F0)),
        contentAlignment = Alignment.TopStart
    ) {
        // benefit serves only as a remember key below; its value does not enter the lock check
        // itself.
        val benefit = LocalUserInfo.user.vipPerk?.memberBenefit?.enabled
        // A new derived state is created only when index or benefit changes, and comicImage is not
        // a key. Between those changes the flag follows isLocked only as far as that property is
        // readable as snapshot state.
        val showVipBanner by remember(index, benefit) {
            derivedStateOf { comicImage.isLocked }
        }
        // Only the image's container gets the blur, so the overlay drawn after it stays sharp.
        Box(
            Modifier.fillMaxSize().then(if (showVipBanner) Modifier.blur(20.dp) else Modifier)
        ) {
            // FillBounds stretches the image to the box. Because the box already uses the reported
            // width and height ratio, the image keeps its proportions when those dimensions match
            // the real image.
            RemoteImage(
                Modifier.fillMaxSize(),
                model = imgInfo.url,
                contentScale = ContentScale.FillBounds
            )
        }
        // Declared after the image box, so within the outer Box the overlay is drawn on top of the
        // blurred image.
        if (showVipBanner) {
            Box(
                Modifier.fillMaxSize().background(
                    Color.Black.copy(
                        // blur needs Android 12+, so older versions get a nearly opaque overlay
                        alpha = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) .7f
                        else 0.99f
                    )
                ),
                contentAlignment = Alignment.Center
            ) {
                // The whole column takes taps without a ripple, so tapping the icon or the text
                // opens the member center just as the button does.
                Column(
                    Modifier.noRippleClickable { openMemberCenter(context) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_open_vip_top),
                        contentDescription = "image description",
                        modifier = Modifier.width(80.dp).wrapContentHeight(),
                        contentScale = ContentScale.FillWidth
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "开通会员",
                        style = TextStyle(
                            color = appColors().accent,
                            fontSize = 14.sp,
                            letterSpacing = 0.07.em,
                            textAlign = TextAlign.Center,
                            lineHeight = 19.sp
                        )
                    )
                    Text(
                        text = "可畅享全部漫画",
                        style = TextStyle(
                            color = appColors().textSecondary,
                            fontSize = 14.sp,
                            letterSpacing = 0.07.em,
                            textAlign = TextAlign.Center,
                            lineHeight = 19.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Padding comes before size, so the layout slot is 31 + 100 + 31 = 162dp wide,
                    // and the visible button is 100x36dp centred in it.
                    AppButton(
                        modifier = Modifier.padding(horizontal = 31.dp).size(100.dp, 36.dp),
                        text = "开通会员",
                        shape = CircleShape,
                        backgroundColor = appColors().primary,
                        enabled = true,
                        onClick = { openMemberCenter(context) },
                        textStyle = TextStyle(
                            color = appColors().accent,
                            fontSize = 15.sp
                        ),
                    )
                }
            }
        }
    }
}
