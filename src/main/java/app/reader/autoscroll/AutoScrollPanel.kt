package app.reader.autoscroll

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comics.ui.ComicsReadVm
import app.settings.LocalData

/** The bottom bar's auto-scroll panel: the scroll speed, 0..1, kept for the next reading. */
@Composable
fun AutoScrollPanel(vm: ComicsReadVm) {
    Slider(
        value = vm.lineSpacing,
        onValueChange = {
            vm.lineSpacing = it
            LocalData.currentAutoScrollProgress = it
        },
        modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 15.dp),
    )
}
