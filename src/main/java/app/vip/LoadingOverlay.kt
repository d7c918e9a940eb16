/*
 * Shows a full-screen overlay dimmed to 60% black, with the CylaLin dialog centred on it, while
 * CylaLinVm reports loading and its QR code flow holds a bitmap.
 */
package app.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cylalin.CylaLinDialog
import cylalin.CylaLinVm
import app.compose3.clickableWithRipple

@Composable
fun ShowLoadingOverlay() {
    val vm=CylaLinVm
    val qrcodeFlow = vm.qrcodeFlow.collectAsState()
    // Both conditions must hold, otherwise this composable emits nothing.
    if (CylaLinVm.isLoading.value && qrcodeFlow.value.qrCodeBitmap != null){

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                 .clickableWithRipple(onClick = {}),
            contentAlignment = Alignment.Center
        ) {
            CylaLinDialog(onDismiss = {})
        }
    }
}
