/*
 * Holds two untyped objects and, by kind, casts them and renders one of eight composables: a title
 * bar, image dialog content, a share stat item, an o0.t_2 call, a voucher dialog, a q0.a_2 call, a
 * comic card, or a7.d_2.d. The objects must have the types their kind expects, or invoke fails
 * with a ClassCastException.
 */
package app.compose.screen;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.e4_2;

import com.video.business.discovery.norveVo.beans.ComicItem;

import df.b0_2;

import ai.ImageProcessDialog;

import app.share.ShareMoneyScreenKt;

import cylalin.CylaLinDialogKt;

import rallebex.ComicItemCardKt;

import app.vip.dialog.CheckSuccessConfig;

import voucher.VoucherInfo;

public final class ScreenContentLambda implements sf.p_2 {
    public final int kind;
    public final Object action;
    public final Object content;

    /**
     * The leading int is discarded; then come kind, action and content.
     */
    public ScreenContentLambda(int unused, int kind, Object action, Object content) {
        this.kind = kind;
        this.action = action;
        this.content = content;
    }

    /**
     * Fixes kind 1 and stores onAction in content and onResult in action, the slots case 1 reads
     * them from.
     */
    public ScreenContentLambda(sf.a_2 onAction, sf.l_2 onResult, int unused) {
        this.kind = 1;
        this.content = onAction;
        this.action = onResult;
    }

    @Override // sf.p_2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) changed).intValue();
        switch (this.kind) {
            case 0:
                TitleBarScreen.INSTANCE.TitleBar((String) this.action, (sf.a_2) this.content, composer, e4_2.j(1));
                return b0_2.a;
            case 1:
                // This call takes the flags and the composer before the two callbacks, unlike the
                // other branches.
                ImageProcessDialog.imageDialogContent(e4_2.j(1), composer, (sf.a_2) this.content, (sf.l_2) this.action);
                return b0_2.a;
            case 2:
                // Both slots hold Strings here; each branch sends its own fixed changed constant,
                // e.g. 391 here, and 49, 9 or 7 elsewhere.
                ShareMoneyScreenKt.ShareStatItem((String) this.action, (String) this.content, composer, e4_2.j(391));
                return b0_2.a;
            case 3:
                ((o0.t_2) this.action).b((Icon) this.content, composer, e4_2.j(49));
                return b0_2.a;
            case 4:
                CylaLinDialogKt.CylaLinContent((VoucherInfo) this.action, (sf.a_2) this.content, composer, e4_2.j(9));
                return b0_2.a;
            case 5:
                ((q0.a_2) this.action).b((sf.a_2) this.content, composer, e4_2.j(7));
                return b0_2.a;
            case 6:
                ComicItemCardKt.ComicItemCard((ComicItem) this.action, (sf.a_2) this.content, composer, e4_2.j(1));
                return b0_2.a;
            default:
                // Any kind above 6, or a negative one, lands here.
                a7.d_2.d((CheckSuccessConfig) this.action, (androidx.compose.runtime.internal.ComposableLambda) this.content, composer, e4_2.j(49));
                return b0_2.a;
        }
    }
}
