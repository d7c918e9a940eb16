/*
 * Builds the app center screen: a titled top bar with a back action, and a body that shows the
 * load status of the category list and, once the list has loaded, the category grid.
 */
package app.appcenter

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import app.compose.layout.AppScaffold
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.TitledTopBar
import app.pullrefresh.PullRefreshState
import app.crypto.UiState

@Composable
fun AppCenterScreen(
    state: UiState<List<AppCenterPageWrapper>>,
    nestScrollState: PullRefreshState,
    retry: () -> Unit,
    back: () -> Unit,
) {
    // The scaffold's inner padding goes onto the status view so the content stays clear of the top
    // bar, and retry is passed on as the status view's retry action.
    AppScaffold(
        topBar = {
            TitledTopBar(
                title = "\u5e94\u7528\u4e2d\u5fc3",
                onBack = { back() },
            )
        },
        content = {
            CommonLoadStatusView(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .clipToBounds(),
                state = state,
                onRetry = retry,
            ) { list ->
                AppCenterStatusContent(nestScrollState)(list)
            }
        },
    )
}
