/*
 * Draws one option label centred in a box and can overlay a small badge image at its top-right
 * corner. The caller builds an instance with the label function, item and styles, then calls it
 * like a composable function. Every input is fixed per instance, so the label only changes when a
 * new instance is built.
 */
package app.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import unnamed.drawText

class CdnOptionItem<T>(
    val textOf: (T) -> String,
    val item: T,
    val selected: Boolean,
    val selectedStyle: TextStyle,
    val unselectedStyle: TextStyle,
    val isSelected: (T) -> Boolean,
    val drawableId: Int?,
) {

    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            drawText(
                text = textOf(item),
                style = if (selected) selectedStyle else unselectedStyle,
            )
            // The badge follows isSelected(item) and is separate from the selected flag that picks
            // the text style. It is drawn only when drawableId is also non-null.
            if (isSelected(item)) {
                if (drawableId != null) {
                    // The offset moves the 22x18 dp badge 14 dp right of and 10 dp above the
                    // top-end corner, and zIndex 1 keeps it over the label.
                    Image(
                        painter = painterResource(drawableId),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(14.dp, (-10).dp)
                            .size(22.dp, 18.dp)
                            .zIndex(1f),
                    )
                }
            }
        }
    }

}
