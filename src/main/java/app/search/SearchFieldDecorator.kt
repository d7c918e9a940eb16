/*
 * Overlays a placeholder on a text field's inner content. The placeholder shows only while the
 * text held in state is empty.
 */
package app.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.FontStyles
import app.theme.ChannelScreen.getDefaultTheme
import app.callbacks.DimenExt

/** Renders the raw search text field: Box(fillMaxSize, CenterStart) containing the
 * placeholder Text (when input empty) followed by the supplied inner content. */
class SearchFieldDecorator(
    private val state: State<TextFieldValue>,
    private val placeholder: String,
) {
    @Composable
    operator fun invoke(inner: @Composable () -> Unit) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Reading state.value here subscribes this composable, so typing the first character
            // recomposes it and hides the placeholder.
            if (state.value.text.length == 0) {
                // maxLines 1 keeps a long placeholder from wrapping.
                Text(
                    text = placeholder,
                    maxLines = 1,
                    style = FontStyles.withFontSize(getDefaultTheme().body, DimenExt.sp(14)),
                )
            }
            // Inner content is emitted after the placeholder, so it draws on top, both aligned at
            // CenterStart.
            inner.invoke()
        }
    }
}
