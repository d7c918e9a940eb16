/*
 * Builds the profile query page and its two modal dialogs from view model state. Tabs 0 and 1 load
 * through normalPager and any higher index through emptyPager, and retry refreshes the tab that is
 * currently selected. The tab index is also passed as the page's padding. The buy dialog shows
 * while hasResult is true, and the clear-confirm dialog shows while
 * showClearConfirmDialogFixedModal is true.
 */
package app.compose.lambdas

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.video.bean.ProfileQueryHomeData
import com.video.business.discovery.profileQuery.ProfileQueryVm

@Composable
fun BoxScope.ProfileQueryStatusContent(
    viewModel: ProfileQueryVm,
    context: Context,
    selectedTab: MutableState<Int>,
    tabs: List<String>,
    data: ProfileQueryHomeData
) {
    ProfileQueryPage(
        pageWrapper = if (selectedTab.value < 2) viewModel.normalPager else viewModel.emptyPager,
        padding = selectedTab.value,
        onRetry = { viewModel.refresh(selectedTab.value) }
    ) { ProfileQueryContent(viewModel, data, tabs, selectedTab) }
    if (viewModel.hasResult.value) {
        // A null coin total is shown as "0".
        ProfileQueryDialog(
            coinBalance = data.totalCoin ?: "0",
            onDismiss = { viewModel.hideBuyDialog() },
            onClickRecharge = { viewModel.queryAgain(context) },
            onBuy = { viewModel.fuzzyQuery() },
            onClickMember = { viewModel.showVipDialog(context) }
        )
    }
    if (viewModel.showClearConfirmDialogFixedModal.value) {
        showClearConfirmDialog(
            vm = viewModel,
            onConfirm = {
                viewModel.clearRecord()
            },
            onDismiss = {
                viewModel.hasFuzzyResult.value = true
            }
        )
    }
}
