/*
 * Shows a full-screen, dimmed overlay in which the user swipes through a list of images, starting
 * at a given index. The pager draws each page with ImagePreviewPage and keeps one page beyond the
 * viewport composed on each side. A page counter appears only when there is more than one image,
 * and tapping the backdrop calls onDismiss.
 */
package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableWithRipple
import coil3.compose.AsyncImage

@Composable
fun showImagePreview(
    imageList: List<Any>,
    index: Int,
    onDismiss: () -> Unit
) {
    // An empty list has no page to show, so the preview asks to be closed and draws nothing.
    if (imageList.isEmpty()) {
        onDismiss()
        return
    }

    // Clamps the start index into range: with three images, index 7 opens page 2 and index -1
    // opens page 0.
    val initialPage = index.coerceIn(0, imageList.size.minus(1))
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { imageList.size }
    )

    Box(
        modifier = a5.u_2.G(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.8f))
        ).clickableWithRipple(
            onClick = onDismiss
        ),
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
        ) { page ->
            ImagePreviewPage(
                imageList = imageList,
                page = page,
            )
        }

        // Only lists of two or more images get a counter, and it counts from one, so page 0 of
        // four reads 1 / 4.
        if (imageList.size > 1) {
            Text(
                text = "${pagerState.currentPage + 1} / ${imageList.size}",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp
                ),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 10.dp)
            )
        }
    }
}

/** One page of the preview: the picture at [page] (an address or a path on this device), fitted to the screen. */
@Composable
fun ImagePreviewPage(imageList: List<Any>, page: Int) {
    AsyncImage(imageList[page], null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
}
