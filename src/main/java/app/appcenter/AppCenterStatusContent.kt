/*
 * Wraps the loaded category list in a full-size AppCenterContentView, keeping the scroll state
 * given at construction for the screen's success branch.
 */
package app.appcenter

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pullrefresh.PullRefreshState

internal class AppCenterStatusContent(
    private val nestScrollState: PullRefreshState,
) {
    @Composable
    operator fun invoke(list: List<AppCenterPageWrapper>) {
        AppCenterContentView(
            modifier = Modifier.fillMaxSize(),
            list = list,
            nestScrollState = nestScrollState,
        )
    }
}
