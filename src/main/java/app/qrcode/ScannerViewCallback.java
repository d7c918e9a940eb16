package app.qrcode;

import androidx.compose.runtime.MutableState;

import com.journeyapps.barcodescanner.BarcodeView;

import df.b0_2;

import app.functional.l_2;

import androidx.compose.ui.text.input.TextFieldValue;

public final class ScannerViewCallback implements l_2 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableState state;


    public /* synthetic */ ScannerViewCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // sf.l_2
    public final Object invoke(Object arg) {
        // Both kinds write to the same state. Kind 0 stores a BarcodeView and any other kind
        // stores a TextFieldValue, so state must accept the chosen kind's type.
        switch (this.kind) {
            case 0:
                BarcodeView view = (BarcodeView) arg;
                tf.j.f("view", view);
                this.state.setValue(view);
                return b0_2.a;
            default:
                TextFieldValue it = (TextFieldValue) arg;
                tf.j.f("it", it);
                this.state.setValue(it);
                return b0_2.a;
        }
    }
}
