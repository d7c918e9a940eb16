/*
 * Zero-argument callback acting on a single MutableState, with j selecting the action: 0 unwraps a
 * provider lambda held in the state and returns its LazyLayoutItemProvider, 1 and 2 set false, 3
 * toggles a Boolean, 4 reports whether a number is above zero, and any other id sets true.
 */
package androidx.compose.foundation.lazy.layout;

public final class i0_2 implements sf.a_2 {
    public final int j;
    public final androidx.compose.runtime.MutableState k;

    public i0_2(int id, androidx.compose.runtime.MutableState state) {
        this.j = id;
        this.k = state;
    }

    @Override
    public final Object invoke() {
        switch (this.j) {
            case 0:
                return (LazyLayoutItemProvider) ((sf.a_2) this.k.getValue()).invoke();
            case 1:
                this.k.setValue(false);
                return df.b0_2.a;
            case 2:
                this.k.setValue(false);
                return df.b0_2.a;
            case 3:
                this.k.setValue(!((Boolean) this.k.getValue()).booleanValue());
                return df.b0_2.a;
            case 4:
                return Boolean.valueOf(((Number) this.k.getValue()).intValue() > 0);
            default:
                this.k.setValue(true);
                return df.b0_2.a;
        }
    }
}
