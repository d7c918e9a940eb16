/*
 * Chooses each pager page's body: page 0 lists recharge history from GameTorreLorRecordVm, and
 * every other page lists withdrawals from WithdrawalVM, both as single-column grids fed by the
 * ViewModels' paging state.
 */
package app.adapters

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose3.PageLayout
import com.video.bean.ReChargeHistory
import com.video.bean.WithdrawalBean

class RechargePagerContent(val viewModel: GameTorreLorRecordVm,
                           val pageState: WithdrawalVM
) {


    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        when (page) {
            0 -> PageLayout.renderPageWithDefaults(
                modifier = Modifier.fillMaxSize(),
                pageWrapper = viewModel.pageWrapper,
                doItems = remember<LazyGridScope.(List<ReChargeHistory>) -> Unit> {
                    { list -> items(list.size) { index -> RechargeHistoryItems(list)(this, index) } }
                },
                state = GridCells.Fixed(1)

            )

            else ->  PageLayout.renderPageWithDefaults(
                modifier = Modifier.fillMaxSize(),
                pageWrapper = pageState.withdrawalPageWrapper,
                doItems = remember<LazyGridScope.(List<WithdrawalBean>) -> Unit> {
                    { list -> items(list.size) { index -> WithdrawalItems(list)(this, index) } }
                },
                state = GridCells.Fixed(1)
            )

        }

    }
}
