/*
 * Refreshes the agent info and runs the gold and method loaders in the view model's scope.
 */
package app.withdraw

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun loadWithdrawalSuspend(s: AgentWithdrawVm) {
    val r = s.refreshAgentInfo()
    val f = s.viewModelScope.launch {
        app.withdraw.WithdrawGoldLoader()
    }
    val g = s.viewModelScope.launch {
        app.withdraw.WithdrawMethodsLoader()
    }
    // The function returns only after all three jobs have finished.
    r.join()
    f.join()
    g.join()
}
