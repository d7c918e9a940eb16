/*
 * Single-argument callback whose kind selects how the incoming value meets a shared MutableState.
 * Size and focus kinds write the state. Kind 2 and the default kind instead read a stored callback
 * from the state and invoke it with the argument.
 */
package app.compose.layout;

import df.b0_2;

public final class FocusStateCallback implements sf.l_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public FocusStateCallback(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // sf.l_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long packed = ((androidx.compose.ui.unit.IntSize) obj).getPackedValue();
                // IntSize packs width in the upper 32 bits and height in the lower 32; the smaller
                // side times 0.25 is stored, e.g. 200 by 120 stores 30.0.
                this.state.setValue(Float.valueOf(Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL)) * 0.25f));
                return b0_2.a;
            case 1:
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                tf.j.f("focusState", focusState);
                Boolean isFocused = Boolean.valueOf(focusState.isFocused());
                this.state.setValue(isFocused);
                return b0_2.a;
            case 2:
                androidx.compose.ui.geometry.Offset event = (androidx.compose.ui.geometry.Offset) obj;
                ((sf.l_2) this.state.getValue()).invoke(event);
                return b0_2.a;
            case 3:
                Boolean enabled = (Boolean) obj;
                androidx.compose.runtime.MutableState mutableState = this.state;
                mutableState.setValue(enabled);
                return b0_2.a;
            case 4:
                // Shifting right by 32 keeps only the width, e.g. 300 by 50 stores 300.
                Integer width = Integer.valueOf((int) (((androidx.compose.ui.unit.IntSize) obj).getPackedValue() >> 32));
                this.state.setValue(width);
                return b0_2.a;
            default:
                // The stored callback must return a Number; its float value becomes the return
                // value of this call.
                return ((Number) ((sf.l_2) this.state.getValue()).invoke((Float) obj)).floatValue();
        }
    }
}
