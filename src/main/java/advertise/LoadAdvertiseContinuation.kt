/*
 * Starts an advertise load unless the shared state already shows Loading.
 */
package advertise

import app.crypto.Result

suspend fun loadAdvertiseContinuation() {
    if (AdvertiseVm.loadState.value != Result.Loading) { // 避免重复请求
        AdvertiseVm.instance.loadAllAdvertise()
    }
}
