/*
 * Takes a BarcodeView and resumes or pauses it according to the enabled value captured at
 * construction, logging which path it took, then returns b0_2.a. An argument that is not a
 * BarcodeView fails the cast before any log is written.
 */
package app.qrcode;

import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;

import df.b0_2;

import app.functional.l_2;

public final class ScannerStateConsumer implements l_2 {
    public final /* synthetic */ boolean enabled;


    public /* synthetic */ ScannerStateConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // sf.l_2
    public final Object invoke(Object arg) {
        BarcodeView barcodeView = (BarcodeView) arg;
        tf.j.f("barcodeView", barcodeView);
        // enabled true resumes the scan and false pauses it.
        if (enabled) {
            Log.d("QRCodeScanner", "权限已授予，启动扫码");
            barcodeView.resume();
        } else {
            Log.d("QRCodeScanner", "权限未授予，暂停扫码");
            barcodeView.pause();
        }
        return b0_2.a;
    }
}
