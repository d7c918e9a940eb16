/*
 * Draws one recharge history entry in one of two item layouts chosen by kind, passing the composer
 * through to the layout.
 */
package app.adapters;

import androidx.compose.runtime.e4_2;

import com.video.bean.ReChargeHistory;

import df.b0_2;

import weltatix.RechargeRecordScreens;

public final class RechargeRecordContent implements sf.p_2 {
    public final int kind;
    public final ReChargeHistory history;

    /**
     * The arguments run history, an ignored int, then kind, which differs from the field order.
     */
    public RechargeRecordContent(ReChargeHistory history, int unused, int kind) {
        this.kind = kind;
        this.history = history;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        int updatedFlags = e4_2.j(1);
        // Kind 0 uses RechargeHistoryItem; every other kind, not just 1, falls through to
        // RechargeRecordScreens.recordItem.
        switch (this.kind) {
            case 0:
                RechargeHistoryItemKt.RechargeHistoryItem(this.history, composer, updatedFlags);
                return b0_2.a;
            default:
                RechargeRecordScreens.recordItem(this.history, composer, updatedFlags);
                return b0_2.a;
        }
    }
}
