package app.aigoldrecharge

import androidx.compose.runtime.Composable
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar

/** The AI coin store page (AiTorreLorContent): a title bar with back, then torrelor's tiers and pay dialog. */
object TorreLorRecordComposables {
    @Composable
    fun ComposableScreen(onBack: () -> Unit) {
        AppScaffold(
            topBar = { TitledTopBar(title = "AI金币充值", onBack = onBack) },
            content = torrelor.contentLambda,
        )
    }
}
