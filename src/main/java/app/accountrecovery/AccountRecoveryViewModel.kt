/*
 * Exposes screen state as a read-only StateFlow. The mutable flow is wrapped at once and not kept,
 * so the state stays at its default.
 */
package app.accountrecovery

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountRecoveryViewModel : ViewModel() {
    val recoveryState: StateFlow<AccountRecoveryData> =
        MutableStateFlow(AccountRecoveryData()).asStateFlow()
}
