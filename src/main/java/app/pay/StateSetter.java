/*
 * Writes each value it receives into one MutableState. Variant 0 expects a PayInfo and any other
 * variant a w3_2, and either is passed to tf.j.f under the name it before being stored.
 */
package app.pay;

import androidx.compose.runtime.MutableState;

import df.b0_2;

import app.compose3.w3_2;

/** Stores the received value in {@code state}. */
public final class StateSetter implements sf.l_2 {
    public final int variant;
    public final MutableState state;

    public StateSetter(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                // An input of the other type throws ClassCastException here and leaves the state
                // unchanged.
                PayInfo info = (PayInfo) input;
                tf.j.f("it", info);
                this.state.setValue(info);
                return b0_2.a;
            default:
                w3_2 value = (w3_2) input;
                tf.j.f("it", value);
                this.state.setValue(value);
                return b0_2.a;
        }
    }
}
