package pinlock

import androidx.compose.runtime.Composer
import app.actions.PinInputScreen
import app.actions.PinInputViewModel
import app.theme.cc

/** The PIN entry screen (PinInputScreen) called from compiled-form content with its composer. */
fun PinDigitInput(vm: PinInputViewModel, back: () -> Unit, composer: Composer, changed: Int) {
    cc(composer) { PinInputScreen(vm, back) }
}
