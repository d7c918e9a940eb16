package app.adapters

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.RefreshLazyGrid

class RechargePagerContent(val viewModel: GameTorreLorRecordVm,
                           val pageState: WithdrawalVM
) {


    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Only page 0 shows recharge history. Every other index falls through to the withdrawal
        // list.
        when (page) {
            0 -> RefreshLazyGrid(
                modifier = Modifier.fillMaxSize(),
                pageWrapper = viewModel.pageWrapper,
                content = { list -> items(list.size) { index -> RechargeHistoryItems(list)(this, index) } },
                columns = GridCells.Fixed(1),
                spacing = 0.dp,
                onRefresh = { viewModel.pageWrapper.refresh() }

            )

            else ->  RefreshLazyGrid(
                modifier = Modifier.fillMaxSize(),
                pageWrapper = pageState.withdrawalPageWrapper,
                content = { list -> items(list.size) { index -> WithdrawalItems(list)(this, index) } },
                columns = GridCells.Fixed(1),
                spacing = 0.dp,
                onRefresh = { pageState.withdrawalPageWrapper.refresh() }
            )

        }

    }
}
