/*
 * Copies a recharge record's order number to the clipboard through CommonUtils when invoked, using
 * the stored Context.
 */
package app.adapters;

import android.content.Context;

import com.video.bean.ReChargeHistory;

import app.crypto.CommonUtils;

import df.b0_2;

public final class CopyRechargeTextAction implements sf.a_2 {
    public final int kind;
    public final Context context;
    public final ReChargeHistory history;

    public CopyRechargeTextAction(Context context, ReChargeHistory history, int kind) {
        this.kind = kind;
        this.context = context;
        this.history = history;
    }

    @Override // sf.a_2
    public final Object invoke() {
        // Both branches read history.orderNo, so kind 0 and every other kind value copy the same
        // text; a null history throws here.
        switch (this.kind) {
            case 0:
                String text = this.history.orderNo;
                CommonUtils.copyToClipboard(this.context, text);
                return b0_2.a;
            default:
                String text2 = this.history.orderNo;
                CommonUtils.copyToClipboard(this.context, text2);
                return b0_2.a;
        }
    }
}
