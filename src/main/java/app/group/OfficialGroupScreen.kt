/*
 * Shows the official-group screen: a titled top bar with back navigation and a body that follows
 * the load state passed in. CommonLoadStatusView gets retry for failures and, once data exists,
 * renders it as a lazy list.
 */
package app.group

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.video.bean.OfficialGroup
import app.crypto.UiState as Result
import app.compose.layout.AppScaffold
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.TitledTopBar

@Composable
fun OfficialGroupScreen(
    state: Result<List<OfficialGroup>>,
    retry: () -> Unit,
    back: () -> Unit
) {
    val context = LocalContext.current
    AppScaffold(
        topBar = {
            TitledTopBar(
                title = "官方交流群",
                onBack = { back() }
            )
        },
        content = {
            CommonLoadStatusView(
                state = state,
                onRetry = retry,
                modifier = Modifier.padding(it)
                        .fillMaxSize()
            ) { data ->
                LazyColumn(
                    Modifier.fillMaxSize()
                ) {
                    // An empty result shows a single full-viewport empty-state item instead of
                    // rows.
                    if (data.isEmpty()) {
                        item(content = itemContent)
                    } else {
                        // Each item builds a renderer from the full list and the context; for
                        // example, three groups give items 0 to 2, followed by the trailing 20 dp
                        // spacer.
                        items(data.size) { index ->
                            GroupItemRenderer(data, context)(index)
                        }
                        item(content = emptyItemContent)
                    }
                }
            }
        }
    )

}
