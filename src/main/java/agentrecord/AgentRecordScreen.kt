/*
 * Shows the agent's income records as a refreshable single-column list. AgentRecordVm owns a
 * PageWrapper tied to viewModelScope, whose fetchPage asks ContentApi.getAgentList for one page at
 * a time. AgentRecordPage gets that view model, hands the wrapper to RefreshLazyGrid and calls its
 * refresh on pull-to-refresh. Each loaded record is drawn as one AgentRecordItem row.
 */
package agentrecord

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.api.continuation.ContentApi
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.compose3.PageWrapper
import app.compose3.RefreshLazyGrid
import app.theme.appColors
import app.theme.cc
import com.video.bean.AgentInfo

/** The agent's income records: the invited users and what each brought in, a page at a time. */
class AgentRecordVm : ViewModel() {
    val pageWrapper = object : PageWrapper<AgentInfo>(viewModelScope) {
        // getOrThrow turns a failed request into an exception thrown from fetchPage, so the
        // wrapper receives an error rather than an empty page.
        override suspend fun fetchPage(page: Int, size: Int) = ContentApi.getAgentList(page, size).getOrThrow()
    }
}

/** AgentRecordScreen in the compiled form AgentRecordContent calls. */
fun AgentRecordScreen(back: () -> Unit, composer: Composer, changed: Int) {
    cc(composer) { AgentRecordPage(back) }
}

@Composable
fun AgentRecordPage(back: () -> Unit) {
    // viewModel() returns the same instance for as long as its owner lives, so the wrapper and its
    // loaded pages survive recomposition.
    val vm: AgentRecordVm = viewModel()
    // GridCells.Fixed(1) with zero spacing below makes the grid behave as a plain vertical list.
    AppScaffold(topBar = { TitledTopBar(title = "收益记录", onBack = back) }) { padding ->
        RefreshLazyGrid(
            Modifier.padding(padding).fillMaxSize(),
            pageWrapper = vm.pageWrapper,
            content = { records -> items(records.size) { AgentRecordItem(records[it]) } },
            columns = GridCells.Fixed(1),
            spacing = 0.dp,
            onRefresh = { vm.pageWrapper.refresh() },
        )
    }
}

@Composable
fun AgentRecordItem(item: AgentInfo) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp)) {
        // The weighted column takes all width the amount leaves, pushing the amount to the row's
        // end.
        Column(Modifier.weight(1f)) {
            Text(item.nickname, color = appColors().textPrimary, fontSize = 14.sp)
            Text(item.createdTime, color = appColors().textSecondary, fontSize = 12.sp)
        }
        // The sign is plain string concatenation: an amount of 12.5 shows as "+12.5".
        Text("+" + item.amount, color = appColors().primary, fontSize = 15.sp)
    }
}
