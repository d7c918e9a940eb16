/*
 * Holds a shared composable lambda that draws an upload button: a 45dp circular image that calls
 * the given click callback on tap without a ripple.
 */
package app.tagpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose3.noRippleClickable as clickableNoRipple
import ee4b9.e2b006e3.e3dd60.R

object TagPickerSingletons {

    /**
     * Declared as a value rather than a function, so callers can pass it on as a slot and invoke
     * it with their own click handler.
     */
    val uploadButtonContent: @Composable (click: () -> Unit) -> Unit = { click ->
        Image(
            painterResource(R.drawable.btn_upload),
            contentDescription = "",
            modifier = Modifier.size(45.dp).clip(CircleShape).clipToBounds().clickableNoRipple { click() },
            contentScale = ContentScale.FillBounds
        )
    }
}
