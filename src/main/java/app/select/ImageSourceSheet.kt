/*
 * Draws the body of the image source sheet inside a column the caller provides. It lays out a
 * rounded, padded block of tappable option rows, then a small gap, then a separate cancel row. A
 * tap on an option reports that row's index through onItemClick, and the cancel row calls
 * onDismiss. Because invoke is an extension on ColumnScope, it has to be called from inside one,
 * as ImagePickerDialog does with with(...) { invoke() }. accentColor is used as the font size of
 * every label.
 */
package app.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.compose3.AppShapes
import app.compose3.DialogSystemBarsColor
import app.compose3.noRippleClickable
import app.compose.layout.AppDivider
import app.theme.ChannelScreen

/**
 * Content of the image source bottom sheet: one row per option, separated by
 * dividers, followed by a cancel row.
 */
class ImageSourceSheet(
    val options: ArrayList<String>,
    val onDismiss: () -> Unit,
    val onItemClick: (Int) -> Unit,
    val contentColor: Color,
    val accentColor: TextUnit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val theme = ChannelScreen.defaultTheme

        // Color(0L) packs all-zero ARGB, so the colour passed has zero alpha.
        DialogSystemBarsColor(Color(0L))

        Column(modifier = Modifier
                .padding(top = 10.dp)
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .clip(AppShapes.rounded))  {
        // Rows follow list order, so the index passed to onItemClick equals the option's position
        // in options. An empty list draws no option rows but still draws the cancel row.
        options.forEachIndexed { index, option ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(51.dp)
                    .background(theme.itemBackground)
                    .noRippleClickable { onItemClick(index) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = option,
                    modifier = Modifier,
                    style = TextStyle(color = contentColor, fontSize = accentColor)
                )
            }

            // A divider goes only between rows. With three options, indices 0 and 1 each get one
            // and index 2 does not.
            if (index < options.size - 1) {
                AppDivider()
            }
        }

            // This gap sits after the loop, so it separates the whole option block from the cancel
            // row.
            Spacer(modifier = Modifier.fillMaxWidth().height(5.dp))

            Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .background(theme.itemBackground)
                .noRippleClickable { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            // The cancel label takes the theme's primary text colour instead of contentColor, but
            // keeps the same size as the options.
            Text(
                text ="取消",
                style = TextStyle(color = theme.textPrimary, fontSize = accentColor)
            )
        }

    }
    }
}
