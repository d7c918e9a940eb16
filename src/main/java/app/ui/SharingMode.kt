package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import androidx.compose.ui.platform.LocalContext
import app.withdraw.CustomerServiceLambda
import app.withdraw.ListContentLambda
import app.withdraw.WithdrawalSource

/** The agent's withdrawal records: a titled page over the paged withdrawal list (app/withdraw/ListContentLambda). */
object SharingMode {
    @Composable
    fun PageWrapper(source: WithdrawalSource, back: () -> Unit) {
        val list = remember(source) { ListContentLambda(source) }
        val context = LocalContext.current
        AppScaffold(
            // The bar's 客服 as app/withdraw/DispatchLambda's case 0 gives it.
            topBar = { TitledTopBar(title = "提现记录", actions = { CustomerServiceLambda(context).Content(this) }, onBack = back) },
            content = { padding -> list.Content(padding) }
        )
    }
}
