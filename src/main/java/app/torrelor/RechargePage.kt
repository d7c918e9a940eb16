/*
 * Builds the recharge page: a scaffold whose titled top bar calls the back callback, and a
 * full-size column that shows the tier list according to its load state, with retry supplied by
 * the caller.
 */
package app.torrelor

import androidx.compose.runtime.Composable
import app.compose.layout.AppScaffold
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.TitledTopBar
import app.crypto.UiState as Result
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.video.bean.GoldAll

/**
 * Gold recharge screen: title bar with back action and the tier list rendered by load state.
 */
object RechargePage {
    @Composable
    operator fun invoke(state: Result<List<GoldAll>>, retry: () -> Unit, back: () -> Unit) {
        val invoke = back
        AppScaffold(
            topBar = {
                TitledTopBar(title = "抖币充值", onBack = {
                    invoke()
                })
            },
        ) {
            Column(
                modifier = Modifier.padding(it).fillMaxSize(),
            ) {
                // The state and the retry callback go unchanged to CommonLoadStatusView, together
                // with the lambda that draws the tier list.
                CommonLoadStatusView(Modifier.fillMaxSize(), state, retry, RechargeComposables.rechargeDialogLambda)
            }
        }
    }
}
