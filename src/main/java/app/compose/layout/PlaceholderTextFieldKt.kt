/*
 * Shows a single-field text input with a hint drawn over it while the text is empty.
 * PlaceholderTextField supplies the theme cursor colour and leaves Done with its default, then
 * forwards everything to LayoutPlaceholderTextField. That function builds a padded row holding a
 * weighted box, with a BasicTextField and the hint Text inside. Edits are not kept here: each
 * change goes to modify, and the caller must pass the new value back as content for the field to
 * change.
 */
package app.compose.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose3.autoHideKeyboard as textFieldBehavior
import app.theme.ChannelScreen

@Composable
fun PlaceholderTextField(
    modifier: Modifier ,
    content: TextFieldValue,
    hint: String,
    padding: Float = 3f,
    visible: Boolean = true,
    maxLines : Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    alignment: BiasAlignment,
    modify: (TextFieldValue) -> Unit,
) {
    // Passing leadingModify as null makes Done hide the software keyboard.
    LayoutPlaceholderTextField(
        content = content,
        hint = hint,
        modifier = modifier,
        textStyle = textStyle,
        maxLines = maxLines,
        keyboardOptions = keyboardOptions,
        overflow = overflow,
        color = SolidColor(ChannelScreen.getDefaultTheme().cursorColor),
        modify = modify,
        visible = visible,
        alignment = alignment,
        padding = padding,
        leadingModify = null,
        placeholderStyle = placeholderStyle
    )
}

@Composable
fun LayoutPlaceholderTextField(
    modifier: Modifier,
    content: TextFieldValue,
    hint: String,
    padding: Float,
    visible: Boolean = true,
    enabled: Boolean = true,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
    maxLines : Int,
    overflow: TextOverflow = TextOverflow.Clip,
    keyboardOptions: KeyboardOptions,
    leadingModify: (KeyboardActionScope.() -> Unit)?,
    modify: (TextFieldValue) -> Unit,
    color: SolidColor = SolidColor(textStyle.color),
    alignment: Alignment,
) {
    // Can be null when no keyboard controller is available; Done then hides nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Padding is added only on the start side, in dp, and the row centres the box vertically.
    Row(
        modifier = modifier.padding(start = padding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // alignment must be a BiasAlignment, since the cast below throws ClassCastException for
        // any other Alignment.
        Box(
            modifier = Modifier.fillMaxHeight().weight(1f),
            contentAlignment = alignment,
        ) {
            // Only fill the width when the content is centered vertically
            val verticalBias = (alignment as BiasAlignment).verticalBias
            // A vertical bias of 0 gives a full-width field of natural height that the box places
            // by alignment. Any other bias, such as -1, makes the field fill the whole box. When
            // visible is false the text shows as '*' characters, and a non-null leadingModify
            // replaces keyboard hiding on Done.
            BasicTextField(
                value = content,
                onValueChange = { modify(it) },
                modifier = Modifier.textFieldBehavior().then(
                    if (verticalBias == 0f) Modifier.fillMaxWidth() else Modifier.fillMaxSize()
                ),
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(
                    onDone = leadingModify ?: { keyboardController?.hide(); Unit }
                ),
                maxLines = maxLines,
                visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation('*'),
                cursorBrush = color,
            )
            // The hint is drawn after the field in the same box, so it sits on top with the same
            // sizing rule. It disappears as soon as content has any character.
            if(content.text.toString().isEmpty()) {
                Text(
                    text = hint,
                    modifier = if (verticalBias == 0f) Modifier.fillMaxWidth() else Modifier.fillMaxSize(),
                    overflow = overflow,
                    style = placeholderStyle,
                )
            }
        }
    }
}
