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
    // Tabs 0 and 1 share normalPager. Every other tab gets emptyPager. onRetry reads selectedTab
    // when it is tapped, not when composed.
    ProfileQueryPage(
        pager = if (selectedTab.value < 2) viewModel.normalPager else viewModel.emptyPager,
        style = selectedTab.value,
        onRetry = { viewModel.refresh(selectedTab.value) }
    ) { ProfileQueryContent(viewModel, data, tabs, selectedTab) }
    // The two dialogs are checked separately, so both can show at once. A null totalCoin is shown
    // as "0".
    if (viewModel.hasResult.value) {
        ProfileQueryDialog(
            diamondBalance = data.totalCoin ?: "0",
            clearLocalData = { viewModel.clearRecord() },
            queryAgain = { viewModel.queryAgain(context) },
            continueQuery = { viewModel.fuzzyQuery(selectedTab.value) },
            showVipDialog = { viewModel.showVipDialog(context) }
        )
    }
    if (viewModel.showClearConfirmDialogFixedModal.value) {
        showClearConfirmDialog(
            viewModel = viewModel,
            onConfirm = {
                viewModel.clearRecord()
            },
            onCancel = {
                viewModel.fuzzyQuery()
            }
        )
    }
}
