/*
 * Invoking it suspends until the held model's refresh() completes.
 */
package app.vip

import kotlinx.coroutines.CoroutineScope

class RefreshDataJob(private val viewModel: MineViewModel) {
    
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
