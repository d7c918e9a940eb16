package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.withdraw.ListContentLambda
import app.withdraw.WithdrawalSource

/** The agent's withdrawal records: a titled page over the paged withdrawal list (app/withdraw/ListContentLambda). */
object SharingMode {
    @Composable
    fun PageWrapper(source: WithdrawalSource, back: () -> Unit) {
        val list = remember(source) { ListContentLambda(source) }
        AppScaffold(
            topBar = { TitledTopBar(title = "提现记录", onBack = back) },
            content = { padding -> list.Content(padding) }
        )
    }
}
