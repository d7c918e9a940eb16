package app.discovery

import androidx.compose.runtime.MutableState
import app.settings.LocalData
import app.vip2.OpenMemberCenterVm

// Refreshes the VIP configuration, then shows the tip dialog if a name is stored
suspend fun VipNameLoader(vipState: MutableState<Boolean>, nameState: MutableState<String>) {
    OpenMemberCenterVm.Companion.loadVipConfigurationAll()
    // An empty stored value leaves both states untouched, so no dialog opens.
    if (LocalData.getTokenStateValue().isNotEmpty()) {
        nameState.value = LocalData.getTokenStateValue()
        vipState.value = true
    }
}
