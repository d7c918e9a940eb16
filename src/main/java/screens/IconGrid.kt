/*
 * Lays out the change-icon page as a column: a titled top bar, a four-column grid of icon options
 * that takes the remaining height, and an apply button at the bottom. Selection lives with the
 * caller: a tap reports the index through onSelect, and the outline follows the selectedIndex
 * passed back in.
 */
package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.changeicon.IconOption
import app.compose.layout.AppButton
import app.compose.layout.TitledTopBar
import app.compose.layout.defaultScaffoldModifier
import app.compose3.AppShapes
import app.compose3.clickableWithRipple
import app.theme.ChannelScreen

/** The icon picker: the icons in a grid, the picked one outlined, and the button that applies it. */
@Composable
fun iconGrid(
    icons: List<IconOption>,
    onSelect: (Int, Boolean) -> Unit,
    selectedIndex: Int,
    onApply: () -> Unit,
    onBack: () -> Unit,
) {
    // The colours come from the default theme rather than from one passed in.
    val colors = ChannelScreen.defaultTheme
    Column(defaultScaffoldModifier()) {     // the app's page background, under its light text
        TitledTopBar(title = "更换图标", onBack = onBack)
        // weight(1f) gives the grid only the height left after the top bar and button, so the
        // button stays on screen however many icons there are.
        LazyVerticalGrid(GridCells.Fixed(4), Modifier.weight(1f).padding(10.dp)) {
            // Every tap made here passes true as the second onSelect argument.
            items(icons.size) { index ->
                Column(
                    Modifier.padding(6.dp).clickableWithRipple { onSelect(index, true) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the border colour varies, so with a selectedIndex of -1 or one out of
                    // range, no icon is outlined.
                    val outline = if (index == selectedIndex) colors.textPrimary else Color.Transparent
                    Image(
                        painterResource(icons[index].icon), null,
                        Modifier.size(56.dp).border(2.dp, outline, AppShapes.card)
                    )
                    // icon and name are resource ids, resolved here to a drawable and a string.
                    Text(stringResource(icons[index].name), color = colors.textPrimary, fontSize = 12.sp)
                }
            }
        }
        AppButton(
            Modifier.padding(20.dp).fillMaxWidth().height(44.dp),
            text = "确认更换",
            shape = AppShapes.button,
            backgroundColor = colors.primary,
            onClick = onApply
        )
    }
}
