/*
 * Shows the upgrade screen. It collects the view model's load state and, once data arrives, shows
 * either a notice that the member already holds the highest level or a list of plan cards above a
 * bottom bar. The selection lives in the view model's configuration state: each card writes its
 * own plan there through SetConfigurationAction, and the bar reads it back to build the upgrade
 * payment. The amount charged is the selected plan's price minus the current plan's price, the
 * same figure the cards display.
 */
package app.membercenter.upgrade

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.NoMoreFooter
import app.compose.layout.ServiceBar
import app.pay.PayAction
import app.pay.PayInfo
import app.pay.showPayDialog as PayDialog
import app.theme.appColors

@Composable
fun UpgradeScreen() {
    val vm = viewModel<UpgradeMemberCenterVm>()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // Retry reruns vm.load, which also resets the selection to the first plan.
    CommonLoadStatusView(state = uiState, onRetry = vm::load) { t ->
        if (!t.canUpgrade) {
            NoMoreFooter(
                text = "你当前已是最高级会员！",
                imageRes = R.drawable.ic_highest_vip,
                imageWidth = 116.dp,
                imageHeight = 103.dp
            )
        } else {
            val current = t.currentVip
            // Without a current plan nothing is drawn, because every price shown or paid is
            // relative to it.
            if (current != null) {
                val configuration = vm.configuration
                Column(modifier = Modifier.fillMaxSize()) {
                    // Weight 1f gives the list the height left after the bottom bar is measured,
                    // which keeps the bar pinned to the bottom.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(bottom = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // A card counts as selected when its item equals the stored plan, so
                        // VipConfiguration's equality decides the highlight. currentVip is
                        // non-null here because of the check above.
                        items(t.upgradeVipVoList) { item ->
                            MemberPriceSection(
                                configuration = item,
                                current = t.currentVip!!,
                                selected = configuration.value == item,
                                click = SetConfigurationAction(configuration, item)
                            )
                        }
                    }
                    val selected = configuration.value
                    // The bar stays hidden while no plan is selected, which happens when the
                    // fetched list was empty.
                    if (selected != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(appColors().surface),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The upgrade action and the dialog's pay info both use selected.price
                            // minus current.price, so the charged amount matches the amount on the
                            // card.
                            PayDialog(
                                PayAction.Upgrade(
                                    vipConfigId = selected.id,
                                    upgradeVipDiffPrice = selected.price - current.price
                                )
                            ) { open ->
                                // The plan's name opens the pay dialog with the difference to pay.
                                Text(text = selected.name, modifier = Modifier.clickable { open(PayInfo(selected.price - current.price, selected.payChannels)) })
                            }
                            ServiceBar(
                                Modifier
                                    .padding(top = 10.dp, bottom = 10.dp)
                                    .fillMaxWidth(),
                                "升级会员/支付问题联系"
                            )
                        }
                    }
                }
            }
        }
    }
}
