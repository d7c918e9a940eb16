/*
 * Two composables fill a chapter's image area while its images are unavailable: one for a load
 * failure and one for loading. Both draw the same light grey box with a fixed aspect ratio, a 35dp
 * icon and a line of 13sp grey text, so swapping one for the other keeps the layout size. The
 * error box makes the whole area clickable and calls the supplied retry callback. The loading box
 * adds a small indicator that a tick effect turns in steps, using an angle remembered for each
 * composition.
 */
package app.comics.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.asyncImage
import app.compose3.TickEffect
import androidx.compose.ui.draw.rotate
import app.theme.appColors
import com.video.app.R

@Composable
fun ErrorState(retry: () -> Unit) {
    // The box fills the width, and its height follows from the ratio: 360dp wide gives about 360 /
    // 0.61174554 ≈ 588dp tall. A tap anywhere in it calls retry.
    Column(
        Modifier.fillMaxWidth().aspectRatio(0.61174554f).background(Color(0xFFF0F0F0)).clickable { retry() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.ic_comics_catalog_loading), "", Modifier.size(35.dp))
        Row(
            Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                buildAnnotatedString {
                    append("章节加载错误，")
                    // Only this trailing phrase gets the theme's primary colour; the text before
                    // it keeps the grey from the outer TextStyle.
                    withStyle(SpanStyle(color = appColors().primary, fontSize = 13.sp)) {
                        append("点击重试")
                    }
                },
                style = TextStyle(color = Color(0xFFC1BEBE), fontSize = 13.sp)
            )
        }
    }
}

@Composable
fun LoadingComicCatalog() {
    // This uses the same size and background as ErrorState but has no click handler, so taps do
    // nothing while loading.
    Column(
        Modifier.fillMaxWidth().aspectRatio(0.61174554f).background(Color(0xFFF0F0F0)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.ic_comics_catalog_loading), "", Modifier.size(35.dp))
        Row(
            Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("章节加载中", style = TextStyle(color = Color(0xFFC1BEBE), fontSize = 13.sp))
            // remember keeps the angle across the recompositions that each change to it triggers.
            var animRotation by remember { mutableFloatStateOf(0f) }
            // Turns the indicator by 45 degrees on every tick
            TickEffect(120L) {
                animRotation += 45f
                // The wrap keeps the angle among eight values, 0 to 315; after 315, adding 45
                // gives 360, which becomes 0.
                animRotation %= 360f
            }
            // The rotation reads the current angle, so the indicator jumps 45 degrees per tick
            // rather than spinning smoothly.
            asyncImage(
                Modifier.size(15.dp).rotate(animRotation),
                R.drawable.ic_loading_img_recycle_indicator
            )
        }
    }
}
