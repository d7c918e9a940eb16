package pinlock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.PinInputScreen
import app.actions.PinInputViewModel
import app.theme.ChannelScreen
import app.theme.cc

/**
 * The PIN entry screen (PinInputScreen) called from compiled-form content with its composer, on the
 * page background (PinInputScreen draws none, and SlideActivity's window is see-through).
 */
fun PinDigitInput(vm: PinInputViewModel, back: () -> Unit, composer: Composer, changed: Int) {
    cc(composer) { Box(Modifier.fillMaxSize().background(ChannelScreen.getDefaultTheme().background)) { PinInputScreen(vm, back) } }
}
