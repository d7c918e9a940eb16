package app.ralvato

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontStyles.textStyle
import app.theme.appColors

/**
 * The AI records' option row (statuses or categories) on one line, height in dp. The option at
 * selectedIndex is highlighted; a tap hands its position to onSelect.
 */
@Composable
fun SingleLineOptionTabRow(options: List<Pair<String, Int>>, selectedIndex: Int, onSelect: (Int) -> Unit, height: Int) {
    Row(
        Modifier.fillMaxWidth().height(height.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        options.forEachIndexed { index, option ->
            val color = if (index == selectedIndex) appColors().primary else appColors().textSecondary
            Text(option.first, Modifier.clickable { onSelect(index) }, style = textStyle(color, 14.sp))
        }
    }
}
