/*
 * One-argument callback covering six unrelated actions chosen by variant, with first and second
 * holding whatever each action needs. Variant 0 fills a payment Intent, 1 reacts to a
 * storage-permission result and 2 routes a dialog choice. Variants 3 and 4 turn a packed offset
 * into scroll calls. Any other variant subtracts a float from the j field of first and passes on
 * the new value. Each branch casts input and both slots itself, so the variant must match the
 * objects passed.
 */
package app.pay;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.video.bean.PayChannel;

import df.b0_2;

import app.crypto.ToastUtil;

import tf.w_2;

import app.nav.NavigationKt;

import app.mellazo.MellaZoViewModel;

import app.voucher.VoucherSaver;

import x.c2_2;
import x.d0_2$a;
import x.f0_2;
import x.m_2;
import x.y0_2;
import x.z0_2;

/** Single-argument callback whose behaviour is selected by {@code variant}. */
public final class ClickHandler implements sf.l_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                Intent intent = (Intent) input;
                Object value = ((MutableState) second).getValue();
                PayChannel payChannel = (PayChannel) value;
                // With no channel selected the state holds null and both vipConfigId and payId are
                // sent as 0; the state is read separately for each extra.
                intent.putExtra("vipConfigId", payChannel != null ? payChannel.vipConfigId : 0);
                PayChannel payChannel2 = (PayChannel) ((MutableState) second).getValue();
                intent.putExtra("payId", payChannel2 != null ? payChannel2.payId : 0);
                intent.putExtra("upgradeVipDiffPrice", ((PayInfo) first).upgradeVipDiffPrice);
                return b0_2.a;
            }
            case 1: {
                boolean granted = ((Boolean) input).booleanValue();
                Object callback = this.second;
                Object saver = this.first;
                // The voucher is saved before the callback runs; when permission is denied, only a
                // toast is shown and the callback is skipped.
                if (granted) {
                    VoucherSaver.save((VoucherSaver) saver);
                    ((sf.a_2) callback).invoke();
                } else {
                    ToastUtil.showDefault(ToastUtil.instance, "需要存储权限才能保存凭证");
                }
                return b0_2.a;
            }
            case 2: {
                int intValue = ((Integer) input).intValue();
                // Choice 0 calls openAiTorreLor and 1 calls openAiVipRecharge; any other value
                // opens nothing, but the dialog is hidden in every case.
                if (intValue != 0) {
                    if (intValue == 1) {
                        NavigationKt.openAiVipRecharge((Context) first);
                    }
                } else {
                    NavigationKt.openAiTorreLor((Context) first);
                }
                ((MellaZoViewModel) second).dialogVisible.setValue(Boolean.FALSE);
                return b0_2.a;
            }
            case 3: {
                long delta = ((m_2.b_2) input).a;
                f0_2 node = (f0_2) second;
                // node.z selects the factor -1.0 or 1.0 that is handed to x1.b_2.i together with
                // the delta.
                long scaled = x1.b_2.i(node.z ? -1.0F : 1.0F, delta);
                z0_2 orientation = node.v_3;
                d0_2$a companion = x.d0_2.a;
                // Vertical takes the low 32 bits of the packed offset, horizontal the high 32 bits
                float amount = Float.intBitsToFloat((int) (orientation == z0_2.Vertical ? 0xffffffffL & scaled : scaled >> 32));
                ((x.b0_2) first).a(amount);
                return b0_2.a;
            }
            case 4: {
                long delta = ((m_2.b_2) input).a;
                long available = ((c2_2) second).d == z0_2.Horizontal ? x1.b_2.a(delta, 0.0F, 1) : x1.b_2.a(delta, 0.0F, 2);
                ((y0_2) first).b(1, available);
                return b0_2.a;
            }
            default: {
                float floatValue = ((Float) input).floatValue();
                ((w_2) first).j -= floatValue;
                ((sf.l_2) second).invoke(Float.valueOf(((w_2) first).j));
                return b0_2.a;
            }
        }
    }
}
