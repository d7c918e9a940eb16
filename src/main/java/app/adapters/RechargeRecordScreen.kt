/*
 * Builds the transaction record screen: a scaffold whose top bar holds the title, back action and
 * CommonTopBar, over a tab strip and a HorizontalPager sharing one PagerState. Both ViewModels
 * come from the current ViewModelStoreOwner and are passed to RechargePagerContent for each page.
 */
package app.adapters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar as CommonTop
import app.compose.layout.PagerContent
import androidx.compose.foundation.layout.RowScope as m2_2

object RechargeRecordScreen {
    @Composable
    fun RecordScreen(
        back: () -> Unit,
        visible: Boolean
    ) {

        AppScaffold(
            topBar = {
                val context = LocalContext.current
                val topBarIcon: @Composable m2_2.() -> Unit = {
                    CommonTopBar(context)(this)
                }
                val onBack = remember(back) { { back() } }
                CommonTop(title = "流水记录", actions = topBarIcon, onBack = onBack)
            },

            ) {
            Column(
                Modifier.padding(it).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Remembered so the two tab labels, recharge records and withdrawal records, are
                // built once; their count also sets the pager's page count.
                val list = remember { listOf("充值记录", "提现记录") }
                // visible picks the starting page, true for 0 (recharge) and false for 1
                // (withdrawal); it only applies when the state is first created, so later changes
                // don't move the pager.
                val state: PagerState = rememberPagerState(if (visible) 0 else 1) { list.size }
                PagerContent(
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp).fillMaxWidth(),
                    alignment = Alignment.Center,
                    pagerState = state,
                    list = list
                )

                // Throws IllegalStateException when no ViewModelStoreOwner is in scope; otherwise
                // the ViewModel lives in that owner's store, and repeated compositions get the
                // same instance.
                val viewModelStoreOwner = checkNotNull(
                    LocalViewModelStoreOwner.current
                ) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // Owners with a default factory supply their creation extras; any other owner
                // falls back to CreationExtras.Empty.
                val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModelGame = viewModel<GameTorreLorRecordVm>(viewModelStoreOwner, null, null, extras)
                // Reads the same composition local again, so both ViewModels share one owner and
                // one lifetime.
                val withdrawalOwner = checkNotNull(
                    LocalViewModelStoreOwner.current
                ) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val withdrawalExtras = if (withdrawalOwner is HasDefaultViewModelProviderFactory) {
                    withdrawalOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val withdrawalVm = viewModel<WithdrawalVM>(withdrawalOwner, null, null, withdrawalExtras)
                HorizontalPager(
                    state = state
                ) { page ->
                    RechargePagerContent(viewModelGame, withdrawalVm)(this, page)
                }
            }

        }
    }
}
