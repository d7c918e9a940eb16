/*
 * Maps each network capability update to a NetworkType on EnhancedPreloadManager and refreshes its
 * preload plan. Wi-Fi wins over cellular, and any cellular transport counts as MOBILE_4G.
 */
package app.player

import android.net.NetworkCapabilities
import androidx.lifecycle.Observer

class NetworkTypeObserver(private val viewModel: EnhancedPreloadManager) :
    Observer<NetworkCapabilities?> {
    override fun onChanged(capabilities: NetworkCapabilities?) {
        // A null value yields UNKNOWN.
        val type = when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> EnhancedPreloadManager.NetworkType.WIFI
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> EnhancedPreloadManager.NetworkType.MOBILE_4G
            else -> EnhancedPreloadManager.NetworkType.UNKNOWN
        }
        viewModel.networkType = type
        viewModel.refreshPreloadPlan()
    }
}
