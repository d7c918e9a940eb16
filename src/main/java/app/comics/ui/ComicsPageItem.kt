/*
 * Draws a pill-shaped page indicator for the comic reader while the view model's showPageIndicator
 * is true. It shows the title of the chapter at currentIndex(), a thin divider, and a page counter
 * built from currentIndex() and bottomIndex().
 */
package app.comics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appColors
import app.theme.FontStyles.textStyle

@Composable
fun Content(
    vm: ComicsReadVm,
    modifier: Modifier,
) {
    if (vm.showPageIndicator.value) {
        // The background is drawn with the circle shape before clipping, so the half-transparent
        // fill already follows the pill outline.
        Row(
            modifier = modifier
                .size(137.dp, 35.dp)
                .background(appColors().background.copy(alpha = 0.5f), CircleShape)
                .clip(CircleShape)
                .clipToBounds(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val comicsDetail = vm.comicsDetail
            // The chapter list is indexed with currentIndex(), the same value shown as the
            // counter's first number.
            Text(
                text = comicsDetail.chapters.get(comicsDetail.currentIndex()).title,
                style = textStyle(color = appColors().textPrimary, fontSize = 15.sp),
            )
            // A 0.5 by 10 dp faint white bar, padded 5 dp on each side, separates the title from
            // the counter.
            Spacer(
                Modifier
                    .padding(horizontal = 5.dp)
                    .size(0.5.dp, 10.dp)
                    .background(Color.White.copy(alpha = 0.18f))
            )
            val first = comicsDetail.currentIndex()
            val last = comicsDetail.bottomIndex()
            // Remembered against both indices and vm.images; the text is one-based, so
            // currentIndex() 0 and bottomIndex() 9 give 1/10.
            val pageText = remember(first, vm.images, last) {
                derivedStateOf {
                    "${vm.comicsDetail.currentIndex() + 1}/${vm.comicsDetail.bottomIndex() + 1}"
                }
            }
            Text(
                text = pageText.value,
                style = textStyle(color = appColors().textPrimary, fontSize = 15.sp),
            )
        }
    }
}
