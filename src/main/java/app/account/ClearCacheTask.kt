/*
 * Wipes the app cache on the IO dispatcher, then starts a recount of the cache size.
 */
package app.account

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.CacheUtil

class ClearCacheTask(
    private val context: Context,
    private val vm: MyAccountVm
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CacheUtil.clearCache(context)
        }

        // Refresh the displayed cache size once clearing has finished
        vm.viewModelScope.launch {
            // The recount is launched, not awaited, so run returns before the new size is known.
            CalculateCacheSizeTask(context, vm).run()
        }
    }
}
