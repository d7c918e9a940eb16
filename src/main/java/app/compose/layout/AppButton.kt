package app.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.appColors

/**
 * A text button: the text centred on a filled shape (the theme's button colour unless a caller
 * gives one; none where that is the text's own colour, as the player's 重试 gives its text the
 * button colour); the whole shape takes the click. While isLoading it shows a small progress ring
 * instead and takes no clicks. Without a textStyle the text is black, Compose's own content colour
 * (the app's AppScaffold makes the inherited one transparent).
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    shape: Shape = RectangleShape,
    backgroundColor: Color = appColors().buttonBackground,
    isLoading: Boolean = false,
    textStyle: TextStyle = TextStyle(color = Color.Black),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.clip(shape).background(if (backgroundColor == textStyle.color) Color.Transparent else backgroundColor, shape)
            .clickable(enabled = enabled && !isLoading, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = textStyle.color, strokeWidth = 2.dp)
        } else {
            Text(text = text, style = textStyle, maxLines = 1)
        }
    }
}
