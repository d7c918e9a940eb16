/*
 * Handles a new value typed into the PIN cell at position style. Values longer than one character
 * are ignored. Otherwise the value is stored in the view model's digits list, and focus advances
 * when a character was entered. Once the joined digits reach four characters, the PIN is handed to
 * processPinInput with the action and the focus list.
 */
package app.actions;

import androidx.compose.runtime.c4_2;

import df.b0_2;

import app.util.collections.u_2;

import java.util.ArrayList;

import w1.c0_2;

public final class OtpInputHandler implements sf.l_2 {
    public final ArrayList enabled;
    public final PinInputViewModel onClick;
    public final sf.a_2 onValueChange;
    public final int style;

    public OtpInputHandler(PinInputViewModel pinInputViewModel, int i, ArrayList arrayList, sf.a_2 action) {
        this.onClick = pinInputViewModel;
        this.style = i;
        this.enabled = arrayList;
        this.onValueChange = action;
    }

    @Override // sf.l_2
    public final Object invoke(Object obj) {
        String newValue = (String) obj;
        tf.j.f("newValue", newValue);
        if (newValue.length() <= 1) {
            PinInputViewModel pinInputViewModel = this.onClick;
            // An empty string clears the cell and still reaches the completeness check below.
            pinInputViewModel.digits.set(this.style, newValue);
            if (newValue.length() > 0) {
                int i = this.style;
                // Positions 0 to 2 advance by one, position 3 wraps as noted below, and positions
                // 4 and above leave focus unchanged.
                if (i < 4) {
                    // after the last cell focus wraps back to the first one
                    int next = i == 3 ? 0 : i + 1;
                    ((c4_2) pinInputViewModel.filledCount).setValue(Integer.valueOf(next));
                    c0_2.a((c0_2) this.enabled.get(next));
                }
            }
            // Joins every cell with no separator; for example, cells "1", "2", "" and "4" give
            // "124", of length 3, so nothing is processed yet.
            String pin = u_2.r0(pinInputViewModel.digits, "", null, null, null, 62);
            if (pin.length() == 4) {
                PinInputScreenKt.processPinInput(pinInputViewModel, pin, this.onValueChange, this.enabled);
            }
        }
        return b0_2.a;
    }
}
