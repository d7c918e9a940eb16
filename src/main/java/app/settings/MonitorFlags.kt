/*
 * Holds in-memory monitor switches and PIN state; the monitoring loops read their flag and clear
 * it when done.
 */
package app.settings

import androidx.compose.runtime.mutableStateOf

object MonitorFlags {
    var vipMonitorActive = false
    var goldMonitorActive = false
    /**
     * Copies the stored value once at initialization; later writes to LocalData.isOpenPin don't
     * reach it.
     */
    val openPinState = mutableStateOf(LocalData.isOpenPin)
    val pinState = mutableStateOf("")
    fun isOpenPin(): Boolean{
        return openPinState.value
    }
}
