/*
 * Renders RechargeRecordScreen's RecordScreen with a stored action and visibility flag each time
 * it is invoked; the first argument is cast to the Composer and the changed argument is read but
 * not used.
 */
package app.adapters;

import androidx.compose.runtime.e4_2;

import df.b0_2;

public final class BooleanContentLambda implements sf.p_2 {
    public final sf.a_2 action;
    public final boolean visible;

    /**
     * The leading int is discarded; only action and visible reach the screen.
     */
    public BooleanContentLambda(int unused, sf.a_2 action, boolean visible) {
        this.action = action;
        this.visible = visible;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        RechargeRecordScreen.INSTANCE.RecordScreen(this.action, this.visible, composer, e4_2.j(1));
        return b0_2.a;
    }
}
