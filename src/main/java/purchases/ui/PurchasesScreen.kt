/*
 * Builds the purchases screen as an AppScaffold with a titled top bar that calls back, and the
 * tabbed pager as its body.
 */
package purchases.ui

import androidx.compose.runtime.Composable
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar

@Composable
fun PurchasesScreen(
    back: () -> Unit
) {
    AppScaffold(topBar = { showTopBar(back) }, content = PurchasesComposables.pageContent)
}

@Composable
fun showTopBar(
    back: () -> Unit
) = TitledTopBar(title = "我的购买", onBack = { back() })
