package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** One line of text in the given style, cut with an ellipsis when it does not fit. */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, style: TextStyle) {
    Text(text, modifier, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
