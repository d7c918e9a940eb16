package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A text drawn in the given style (material3 Text under the name the screens use). */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) =
    Text(text, modifier, style = style)
