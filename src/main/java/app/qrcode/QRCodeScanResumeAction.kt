package app.qrcode

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay as scopedDelay
import com.journeyapps.barcodescanner.BarcodeView
import kotlinx.coroutines.CoroutineScope

/**
 * Waits 100 ms before resuming the scan, and does nothing if no view is stored by then.
 */
suspend fun CoroutineScope.QRCodeScanResumeAction(barcodeViewState: MutableState<BarcodeView?>) {
    // 稍作延迟后再调用扫码视图
    scopedDelay(100L)
    barcodeViewState.value?.resume()
}
