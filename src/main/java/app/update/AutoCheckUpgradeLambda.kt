package app.update

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AutoCheckUpgradeLambda : suspend (CoroutineScope) -> Unit {
    /**
     * Returns as soon as the check is launched, without waiting for it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The check itself runs in the view model's own scope.
        UpgradeVm.viewModelScope.launch {
            UpgradeVm.checkUpgrade()
        }
    }
}
