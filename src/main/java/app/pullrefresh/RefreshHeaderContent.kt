/*
 * Draws the default refresh header, a 36 dp box with a loading indicator centred inside it.
 */
package app.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.LoadingIndicator
import app.pullrefresh.layout.RefreshState

/**
 * 刷新头部内容
 */
object RefreshHeaderContent {
    @Composable
    operator fun invoke(state: RefreshState) {
        Box(
            modifier = Modifier.size(36.dp),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator(
                modifier = Modifier
            )
        }
    }
}
