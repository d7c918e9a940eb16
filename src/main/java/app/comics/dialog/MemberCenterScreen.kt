/*
 * Shows the VIP plans as a horizontal row the user picks from, with the picked plan's pay button
 * below it, which opens the pay dialog for that plan. Plans come from
 * OpenMemberCenterVm.configurationsState; with isUpgrade set, UpgradeScreen is shown in their
 * place. While the plans are loading, have failed or are empty, the body stays blank.
 */
package app.comics.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.compose3.clickableWithRipple
import app.crypto.Result
import app.membercenter.upgrade.UpgradeScreen
import app.pay.PayAction
import app.pay.PayInfo
import app.pay.showPayDialog
import app.theme.ChannelScreen.defaultTheme
import app.theme.uc
import app.vip2.MemberItem
import app.vip2.OpenMemberCenterVm
import app.vip2.VipPayButton
import com.video.bean.VipConfiguration

/**
 * The member centre: the VIP plans (OpenMemberCenterVm), the chosen plan's pay button and its pay
 * dialog; a member who is already VIP gets the upgrade page. Back runs [back].
 */
object MemberCenterScreen {
    @Composable
    fun renderScreen(back: Function0<*>, isUpgrade: Boolean) {
        // Gets or creates OpenMemberCenterVm for this screen's owner; the plans themselves are
        // read from OpenMemberCenterVm.configurationsState.
        viewModel<OpenMemberCenterVm>()
        AppScaffold(
            modifier = Modifier.fillMaxSize().background(defaultTheme.pageBackground),
            topBar = { TitledTopBar(title = if (isUpgrade) "升级会员" else "会员中心", onBack = { back() }) }
        ) { contentPadding ->
            Box(Modifier.padding(contentPadding)) {
                // Reading .value during composition subscribes this screen, so it redraws when the
                // plans arrive.
                val state = OpenMemberCenterVm.configurationsState.value
                if (isUpgrade) {
                    UpgradeScreen()
                } else if (state is Result.Success && state.data.isNotEmpty()) {
                    // The picked index survives recomposition and starts at the first plan.
                    val selected = remember { mutableIntStateOf(0) }
                    Column(Modifier.fillMaxWidth()) {
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            itemsIndexed(state.data) { index, item ->
                                Box(Modifier.clickableWithRipple { selected.intValue = index }) {
                                    MemberItem(item, selected.intValue == index)
                                }
                            }
                        }
                        // Clamps a stale pick if a reload returns fewer plans: a pick of 3 with
                        // two plans shows plan 1.
                        val config = state.data[selected.intValue.coerceAtMost(state.data.lastIndex)]
                        showPayDialog(PayAction.Vip(config.id)) { open ->
                            uc<@Composable ((VipConfiguration) -> Unit) -> Unit>(VipPayButton(config))({
                                // The dialog gets the price and pay channels of the configuration
                                // the button passes back.
                                open(PayInfo(it.price, it.payChannels))
                            })
                        }
                    }
                }
            }
        }
    }
}
