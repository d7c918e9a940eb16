package app.widget

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A decorative image of a drawable resource. */
@Composable
fun DrawableImage(modifier: Modifier, resId: Int) = Image(painterResource(resId), null, modifier)
