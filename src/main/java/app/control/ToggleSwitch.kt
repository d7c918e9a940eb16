package app.control

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.ChannelScreen

/** An on/off switch that starts at checked; a tap calls onClick, then onCheckedChange with the new value. */
@Composable
fun ToggleSwitch(checked: Boolean, onClick: () -> Unit, onCheckedChange: (Boolean) -> Unit) {
    val state = remember(checked) { mutableStateOf(checked) }
    val theme = ChannelScreen.getDefaultTheme()
    Switch(
        checked = state.value,
        onCheckedChange = {
            state.value = it
            onClick()
            onCheckedChange(it)
        },
        colors = SwitchDefaults.colors(checkedTrackColor = theme.primary, uncheckedTrackColor = theme.divider)
    )
}
