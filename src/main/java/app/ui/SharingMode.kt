package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.adapters.WithdrawalItems
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.compose3.PageLayout
import app.paging.PagingState
import com.video.bean.WithdrawalBean

/** The agent's withdrawal records: a titled page over the paged withdrawal list. */
object SharingMode {
    @Composable
    fun PageWrapper(source: PagingState<WithdrawalBean>, back: () -> Unit) {
        AppScaffold(
            topBar = { TitledTopBar(title = "提现记录", onBack = back) },
            content = { padding ->
                PageLayout.renderPageWithDefaults(
                    modifier = Modifier.padding(padding).fillMaxSize(),
                    pageWrapper = source,
                    doItems = remember<LazyGridScope.(List<WithdrawalBean>) -> Unit> {
                        { list -> items(list.size) { index -> WithdrawalItems(list)(this, index) } }
                    }
                )
            }
        )
    }
}
