/*
 * Reacts to login success. Keyed on loginSuccess, the effect reruns only when that flag changes.
 * When it is true, the effect pauses the stored scanner, skipping it if none is stored, and then
 * calls onLoginSuccess.
 */
package app.qrcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.journeyapps.barcodescanner.BarcodeView

@Composable
fun QRCodeScanResultEffect(
    scanDataState: MutableState<QRCodeScanData>,
    onLoginSuccess: () -> Unit,
    barcodeViewState: MutableState<BarcodeView?>
) {
    LaunchedEffect(scanDataState.value.loginSuccess) {
        if (scanDataState.value.loginSuccess) {
            barcodeViewState.value?.pause()
            onLoginSuccess() // 通知登录成功
        }
    }
}
