package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.functions.AppHolder.getAppContext as appContext

/**
 * Whether the device has a network, for the uploads: an observer added while an upload runs hears
 * each change (false: lost, true: back). The system's default-network callback is registered while
 * any observer is.
 */
object NetStateMonitor : MutableLiveData<Boolean>() {
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update(true)
        override fun onLost(network: Network) = update(false)
    }

    /** Only a change is told: a second "back" would resume a waiting upload twice. */
    private fun update(available: Boolean) {
        if (value != available) postValue(available)
    }

    private fun connectivity() = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun addObserver(observer: Observer<in Boolean>) {
        if (!hasObservers()) {
            value = connectivity().activeNetwork != null
            connectivity().registerDefaultNetworkCallback(callback)
        }
        observeForever(observer)
    }

    override fun removeObserver(observer: Observer<in Boolean>) {
        super.removeObserver(observer)
        if (!hasObservers()) connectivity().unregisterNetworkCallback(callback)
    }
}
