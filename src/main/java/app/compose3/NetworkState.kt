/*
 * Process-wide LiveData holders: app visibility, initially true, and network capabilities,
 * initially null.
 */
package app.compose3

import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData

object NetworkState {
    val appVisible = MutableLiveData(true)
    val networkCapabilities = MutableLiveData<NetworkCapabilities?>(null)
}
