/*
 * Composes QrCodeScanScreenKtKt.QrCodeScannerView from a Modifier, an enabled flag and two l_2
 * callbacks, then returns b0_2.a. changedArg must be an Integer, but its value is not used, so the
 * final integer is the same on every call.
 */
package app.qrcode;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import app.functional.l_2;
import app.functional.p_2;

/**
 * Captures the arguments for QrCodeScannerView. onFirst and onSecond must keep this order in the
 * call.
 */
public final class ScannerHost implements p_2 {
    public final /* synthetic */ androidx.compose.ui.Modifier container;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ l_2 onFirst;
    public final l_2 onSecond;


    public /* synthetic */ ScannerHost(androidx.compose.ui.Modifier container, boolean enabled, l_2 onFirst, l_2 onSecond, int i) {
        this.container = container;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The other wrappers in these files pass 1, 7 or 49 to e4_2.j, and this one passes 3079.
        int i = e4_2.j(3079);
        l_2 first = onFirst;
        l_2 second = onSecond;
        QrCodeScanScreenKtKt.QrCodeScannerView(container, enabled, first, second, composer, i);
        return b0_2.a;
    }
}
