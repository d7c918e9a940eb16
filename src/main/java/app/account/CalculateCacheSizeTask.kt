/*
 * Measures the app's cache size on the IO dispatcher and publishes the result to the view model's
 * cacheSize state.
 */
package app.account

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.CacheUtil

class CalculateCacheSizeTask(
    private val context: Context,
    private val vm: MyAccountVm
) {
    suspend fun run() {
        val value = withContext(Dispatchers.IO) {
            CacheUtil.getCacheSize(context)
        }
        vm.cacheSize.value = value
    }
}
