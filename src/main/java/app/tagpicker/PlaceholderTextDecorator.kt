/*
 * Provides a text field decoration box that draws a hint-styled placeholder beneath the field's
 * inner text, but only while the held text is empty.
 */
package app.tagpicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme.appColors
import app.theme.FontStyles.bodyTextStyle

/** Text field decoration that shows [placeholder] while [text] is empty. */
class PlaceholderTextDecorator(
    val text: String,
    val placeholder: String
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {

        Box(modifier = Modifier.fillMaxWidth()) {
            // The check reads the text passed at construction, so a new decorator carrying the
            // current text is needed for the hint to disappear.
            if (text.isEmpty()) Text(
                text = placeholder,
                style = bodyTextStyle(appColors().textHint, 14.sp)
            )
            // The inner field is emitted after the placeholder, so inside the Box it is drawn on
            // top of the hint.
            innerTextField()
        }
    }
}
