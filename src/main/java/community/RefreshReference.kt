/*
 * Each call launches refreshPosts(subsystem) as a new coroutine in that view model's
 * viewModelScope.
 */
package community

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshReference(private val subsystem: CommunityViewModel) : () -> Unit {
    override fun invoke() {
        subsystem.viewModelScope.launch(block = refreshPosts(subsystem))
    }
}
