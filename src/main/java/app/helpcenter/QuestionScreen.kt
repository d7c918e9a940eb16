/*
 * Builds the help screen as a scaffold with a titled top bar that calls the back callback and a
 * floating icon that opens customer service. The body passes the UiState and the retry callback to
 * CommonLoadStatusView, which hands the loaded question list to a lazy column. That column shows
 * either one empty-state item or one card per question followed by the loading-indicator footer.
 */
package app.helpcenter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose3.AppShapes
import app.compose3.clickableWithRipple as appClickable
import app.compose.layout.AppScaffold
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.TitledTopBar
import app.nav.openSystemConfigUrl as openCustomerService
import app.crypto.UiState
import app.video.client.R
import com.video.bean.Question

/* ================= UI layer（Screen） ================= */

object QuestionScreen {

    @Composable
    fun renderScreen(
        state: UiState<List<Question>>,
        retry: () -> Unit,
        back: () -> Unit
    ) {
        // The context is read here during composition because the click lambda below runs outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current
        AppScaffold(
            topBar = {
                TitledTopBar(
                    title = "\u95ee\u9898&\u5e2e\u52a9",
                    onBack = { back() }
                )
            },
            floatingActionButton = {
                Image(
                    painter = painterResource(R.drawable.ic_customservice),
                    contentDescription = "",
                    modifier = u1_2.o(u1_2.n(Modifier.size(45.dp), AppShapes.iconShape))
                        .appClickable(onClick = { openCustomerService(context) }),
                    contentScale = ContentScale.FillBounds
                )
            },
            content = { padding ->
                CommonLoadStatusView(
                    u1_2.o(u1_2.n(Modifier.padding(padding).fillMaxSize(), AppShapes.cardShape)),
                    state,
                    retry
                ) { data ->
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // An empty list gets only the full-size empty-state item, and the footer
                        // is added only when at least one question is shown.
                        if (data.isEmpty()) {
                            item(content = QuestionComposables.itemLambda)
                        } else {
                            questionItems(data)
                            item(content = QuestionComposables.footerLambda)
                        }
                    }
                }
            }
        )
    }
}
