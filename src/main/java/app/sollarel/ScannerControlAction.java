/*
 * Action that pairs a MutableState with a follow-up callback, with kind choosing the step. Kind 0
 * stores TRUE and then calls onDone; kind 1 reads the state as a BarcodeView, pauses it if present
 * and then calls onDone; other kinds call onDone first and store FALSE after.
 */
package app.sollarel;

import androidx.compose.runtime.MutableState;

import com.journeyapps.barcodescanner.BarcodeView;

import df.b0_2;

public final class ScannerControlAction implements sf.a_2 {
    public final int kind;
    public final sf.a_2 onDone;
    /**
     * Its content depends on kind: a Boolean for kinds 0, 2 and above, a possibly null BarcodeView
     * for kind 1.
     */
    public final MutableState scannerState;

    public ScannerControlAction(int i, MutableState scannerState, sf.a_2 onDone) {
        kind = i;
        this.onDone = onDone;
        this.scannerState = scannerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean flag = Boolean.TRUE;
                scannerState.setValue(flag);
                onDone.invoke();
                return b0_2.a;
            }
            case 1: {
                BarcodeView view = (BarcodeView) scannerState.getValue();
                // A null view is skipped, but onDone still runs.
                if (view != null) {
                    view.pause();
                }
                onDone.invoke();
                return b0_2.a;
            }
            case 2: {
                onDone.invoke();
                Boolean flag = Boolean.FALSE;
                scannerState.setValue(flag);
                return b0_2.a;
            }
            // Same as kind 2: the callback runs before the state turns FALSE.
            default: {
                onDone.invoke();
                Boolean flag = Boolean.FALSE;
                scannerState.setValue(flag);
                return b0_2.a;
            }
        }
    }

    /**
     * Shorthand for kind 0, with the state before the callback.
     */
    public ScannerControlAction(MutableState scannerState, sf.a_2 onDone) {
        kind = 0;
        this.scannerState = scannerState;
        this.onDone = onDone;
    }
}
