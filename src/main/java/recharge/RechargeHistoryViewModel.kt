/*
 * Keeps one history source bound to viewModelScope, which is cancelled when the ViewModel is
 * cleared.
 */
package recharge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class RechargeHistoryViewModel: ViewModel() {
    val source = RechargeHistorySource(viewModelScope, false, 0, 62)
}
