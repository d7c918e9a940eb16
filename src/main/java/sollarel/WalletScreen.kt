package sollarel

import androidx.compose.runtime.Composable
import app.compose.layout.AppScaffold
import app.sollarel.SollaRelComposables

/** The game wallet page (SollaRelActivity): the wallet's top bar over its scaffold body. */
@Composable
fun WalletTopBar(back: () -> Unit) {
    AppScaffold(topBar = { app.sollarel.WalletTopBar(back) }, content = SollaRelComposables.scaffoldLambda)
}
