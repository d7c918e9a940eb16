/*
 * Draws a full-width, 48dp bar in one colour: a back arrow that calls onBack when tapped, and the
 * title in a single text style.
 */
package app.compose.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A 48dp bar: a back arrow at the start and the title in the middle. */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, color: Color = Color.White) {
    // Box lets each child align on its own, so the arrow and the title are placed independently.
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        // clickable comes after size, so the tap target is the 24dp icon; the 12dp start padding
        // does not respond.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = color,
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 12.dp).size(24.dp)
                .clickable(onClick = onBack),
        )
        // The title is centred on the whole bar width, wherever the arrow sits.
        Text(title, Modifier.align(Alignment.Center), style = TextStyle(color = color, fontSize = 17.sp))
    }
}
