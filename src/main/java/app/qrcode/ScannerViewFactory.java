/*
 * Kind 0 builds a BarcodeView for a given Context, attaches a BarcodeResultCallback that wraps
 * second, and passes the view to first before returning it. Any other kind forwards its one
 * argument to first, then to second, and returns b0_2.a.
 */
package app.qrcode;

import android.content.Context;

import com.journeyapps.barcodescanner.BarcodeView;

import df.b0_2;

import barcode.BarcodeResultCallback;

import app.functional.l_2;

public final class ScannerViewFactory implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ l_2 first;
    public final l_2 second;


    public /* synthetic */ ScannerViewFactory(l_2 first, l_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // sf.l_2
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Context context = (Context) arg;
                tf.j.f("context", context);
                BarcodeView barcodeView = new BarcodeView(context);
                // Fields K and L are set and j() is called before first sees the view, so first
                // receives it already set to CONTINUOUS and holding this callback.
                BarcodeResultCallback callback = new BarcodeResultCallback(this.second);
                barcodeView.K = BarcodeView.b_2.CONTINUOUS;
                barcodeView.L = callback;
                barcodeView.j();
                this.first.invoke(barcodeView);
                return barcodeView;
            default:
                // first always runs before second with the same argument, and an exception thrown
                // by first keeps second from running.
                this.first.invoke(arg);
                this.second.invoke(arg);
                return b0_2.a;
        }
    }
}
