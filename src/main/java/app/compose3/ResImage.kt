package app.compose3

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** An image from a drawable resource, without a content description (as the screens call it). */
@Composable
fun ResImage(modifier: Modifier = Modifier, resId: Int, contentScale: ContentScale = ContentScale.Fit) {
    Image(painterResource(resId), null, modifier, contentScale = contentScale)
}
