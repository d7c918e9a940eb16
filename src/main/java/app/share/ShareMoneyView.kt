package app.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.compose.layout.AppScaffold
import app.theme.uc
import app.compose.layout.TitleBar

/**
 * The invite page of ShareInviteAndActActivity: a top bar with back over ShareMoneyRoute. The
 * activity calls it in its compiled form (changed flags and composer first).
 */
fun ShareMoneyView(changed: Int, composer: Composer, onBack: () -> Unit, enableCopy: Boolean) {
    uc<(() -> Unit, Composer, Int) -> Unit>(shareMoneyScreen)(onBack, composer, changed)
}

private val shareMoneyScreen: @Composable (() -> Unit) -> Unit = { onBack ->
    AppScaffold(topBar = { TitleBar("推广赚钱", onBack) }) {
        Box(Modifier.padding(it)) { ShareMoneyRoute() }   // under the top bar
    }
}
