/*
 * Wraps BasicTextField in a decoration box that pads the input horizontally and aligns it by
 * contentAlignment. While the value is empty, the box draws the hint beneath the input. Keyboard
 * options, enabled and the line limit pass straight through.
 */
package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

/** A plain text field: the hint shows while the value is empty. */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: TextFieldValue,
    hint: String,
    horizontalPadding: Dp,
    enabled: Boolean,
    textStyle: TextStyle,
    hintStyle: TextStyle,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    onDone: (KeyboardActionScope.() -> Unit)?,
    onValueChange: (TextFieldValue) -> Unit,
    contentAlignment: Alignment,
) {
    // singleLine is on only when maxLines is 1. A null onDone still builds KeyboardActions, but
    // with no done handler.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = onDone),
        singleLine = maxLines == 1,
        maxLines = maxLines,
        decorationBox = { inner ->
            Box(Modifier.padding(horizontal = horizontalPadding), contentAlignment = contentAlignment) {
                // The hint is laid first, so the cursor and input draw over it in the same box.
                // The hint disappears as soon as the text has one character.
                if (value.text.isEmpty()) Text(hint, style = hintStyle)
                inner()
            }
        },
    )
}
