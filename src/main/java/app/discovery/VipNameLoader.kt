package app.discovery

import androidx.compose.runtime.MutableState
import app.crypto.Result
import app.settings.LocalData
import app.vip2.OpenMemberCenterVm
import com.video.bean.VipConfiguration

// Refreshes the VIP configuration, then shows the tip dialog if a name is stored
suspend fun VipNameLoader(vipState: MutableState<Boolean>, nameState: MutableState<String>) {
    OpenMemberCenterVm.Companion.loadVipConfigurationAll()
    // The stored name: the lowest card that unlocks the tile (level 3, DiscoveryFunctionTipView's rule).
    ((OpenMemberCenterVm.configurationsState.value as? Result.Success<List<VipConfiguration>>)?.data?.filter { it.level >= 3 }
        ?.minByOrNull { it.level })?.let { LocalData.tokenState.value = it.name }
    // An empty stored value leaves both states untouched, so no dialog opens.
    if (LocalData.getTokenStateValue().isNotEmpty()) {
        nameState.value = LocalData.getTokenStateValue()
        vipState.value = true
    }
}
