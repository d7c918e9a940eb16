/*
 * Replays one VipEntranceSection.showTypeAndNumber call inside the captured FlowRowScope,
 * forwarding title and value with the Composer given to invoke.
 */
package app.vip;

import androidx.compose.runtime.e4_2;

import androidx.compose.foundation.layout.FlowRowScope;

import df.b0_2;

import app.functional.p_2;

public final class TitledRowLambda implements p_2 {
    /**
     * Kept from construction and passed as the first argument on every invoke.
     */
    public final FlowRowScope scope;
    public final String title;
    public final String value;
    public final int changed;

    public TitledRowLambda(FlowRowScope scope, String title, String value, int changed) {
        this.scope = scope;
        this.title = title;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is forced on, so changed 0 and changed 1 both yield e4_2.j(1).
        int flags = e4_2.j(this.changed | 1);
        VipEntranceSection.showTypeAndNumber(this.scope, this.title, this.value, (androidx.compose.runtime.Composer) obj, flags);
        return b0_2.a;
    }
}
