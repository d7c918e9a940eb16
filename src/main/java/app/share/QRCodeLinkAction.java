/*
 * Turns an int offset in annotated text into navigation. The offset is passed as both bounds to
 * text.b together with a tag name, and a non-null u_2.m0 of that result triggers the action.
 * Variant 0 checks TELEGRAM_LINK; any other variant checks ACCOUNT_RECOVERY and then
 * UPLOAD_QRCODE.
 */
package app.share;

import android.content.Context;

import com.video.activities.QRCodeScanActivity;

import df.b0_2;

import app.util.collections.u_2;

import app.crypto.CommonUtils;

import app.nav.NavActivityKt;
import app.nav.NavigationKt;

import app.functional.l_2;

import u2.b_2;

public final class QRCodeLinkAction implements l_2 {
    public final int variant;
    public final b_2 text;
    public final Context context;

    public QRCodeLinkAction(b_2 text, Context context, int variant) {
        this.variant = variant;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                b_2 annotatedText = this.text;
                int intValue = ((Number) obj).intValue();
                // The tag string has to match exactly for anything to be found; a null result
                // means nothing is opened and invoke still returns normally.
                b_2.c_2 range = (b_2.c_2) u_2.m0(annotatedText.b(intValue, intValue, "TELEGRAM_LINK"));
                if (range != null) {
                    // The matched entry's a field is cast to String and opened as a URL.
                    CommonUtils.openUrl(context, (String) range.a);
                }
                return b0_2.a;
            default:
                b_2 annotatedText2 = this.text;
                Context context2 = this.context;
                int intValue2 = ((Number) obj).intValue();
                // The two checks are independent rather than else-if, so when both tags match at
                // the same offset, account recovery opens first and QRCodeScanActivity opens after
                // it.
                if (((b_2.c_2) u_2.m0(annotatedText2.b(intValue2, intValue2, "ACCOUNT_RECOVERY"))) != null) {
                    NavigationKt.openAccountRecovery(context2);
                }
                if (((b_2.c_2) u_2.m0(annotatedText2.b(intValue2, intValue2, "UPLOAD_QRCODE"))) != null) {
                    tf.j.f("context", context2);
                    NavActivityKt.navActivity$default(context2, QRCodeScanActivity.class, null, null, null, 30);
                }
                return b0_2.a;
        }
    }
}
