/*
 * Runs one of seven no-argument actions chosen by kind, each built from the captured objects first
 * and second, and returns b0_2.a. Kinds 1 and 2 copy a field to the clipboard with first as the
 * Context. Kinds 3 and 4 open a screen through NavigationKt. Kind 0 hands a request to first and
 * then clears a flag held in second. Kind 5 builds a ToggleFavouriteCoroutine for the comic in a
 * ComicsReadVm. The remaining kind stores a value read from a p0_2 into a z_2.
 */
package app.account;

import android.content.Context;

import androidx.compose.runtime.y0_2;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.u0_2;

import com.video.bean.RalvaToItem;
import com.video.bean.AppUser;
import com.video.bean.ComplaintBean;
import com.video.bean.ReChargeHistory;
import com.video.bean.Video;
import com.video.business.discovery.norveVo.beans.ComicsDetail;

import df.b0_2;

import h2.w1_2;
import app.comics.coroutines.ToggleFavouriteCoroutine;
import app.comics.ui.ComicsReadVm;
import app.crypto.CommonUtils;
import app.nav.NavigationKt;

import tf.z_2;

import app.hover.p0_2;

/**
 * 操作处理器
 */
public final class ComposeActionHandler implements sf.a_2 {
    public final /* synthetic */ int kind;
    public final Object first;
    public final Object second;

    /**
     * The types that first and second must have depend on kind. A pair that does not match makes
     * invoke throw ClassCastException when it casts, not this constructor.
     */
    public /* synthetic */ ComposeActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 6, which no case names, so invoke takes the default branch. The node goes into
     * first and the reference into second, the reverse of the parameter order.
     */
    public /* synthetic */ ComposeActionHandler(z_2 objectRef, p0_2 node) {
        this.kind = 6;
        this.second = objectRef;
        this.first = node;
    }

    @Override // sf.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Here first must be a d.j and second a z_2 whose j holds a MutableState. The
                // request is passed to first.a with a null second argument, and only after that
                // call returns is the MutableState set to false.
                g.f_2.c_2 imageOnly = g.f_2.c_2.a;
                f.i_2 input = new f.i_2();
                input.a = imageOnly;
                ((d.j) this.first).a(input, null);
                ((MutableState) ((z_2) this.second).j).setValue(Boolean.FALSE);
                return b0_2.a;
            case 1:
                CommonUtils.copyToClipboard((Context) this.first, ((ReChargeHistory) this.second).f);
                return b0_2.a;
            case 2:
                // String.valueOf turns ComplaintBean.c into text, whatever its type, and the fixed
                // message given here is shown along with the copy.
                CommonUtils.copyToClipboardWithMessage((Context) this.first, String.valueOf(((ComplaintBean) this.second).c), "星映ID已复制");
                return b0_2.a;
            case 3:
                AppUser user = ((Video) this.second).v;
                NavigationKt.openCommunityUserHome((Context) this.first, user);
                return b0_2.a;
            case 4:
                NavigationKt.openImagePreview((Context) this.first, ((RalvaToItem) this.second).c);
                return b0_2.a;
            case 5:
                ComicsReadVm vm = (ComicsReadVm) this.first;
                ComicsDetail comicsDetail = vm.comicsDetail;
                long comicsId = comicsDetail.k;
                x4.a_2 scope = u0_2.a(vm);
                Context context = (Context) this.second;
                tf.j.f("context", context);
                // The id is read from comicsDetail.k before the coroutine is built. It is passed
                // with the same ComicsDetail, two true flags and the Context, and a7.d_2.H
                // receives the scope from u0_2.a(vm), a null and 3.
                a7.d_2.H(scope, null, new ToggleFavouriteCoroutine(comicsDetail, comicsId, true, true, context, null), 3);
                return b0_2.a;
            // Reached for kind 6 from the two-argument constructor and for any unlisted kind. The
            // value read from first with w1_2.a_5 overwrites second.j, so every holder of that
            // same z_2 sees the new value.
            default:
                y0_2 local = w1_2.a_5;
                Object value = j2.g_2.a((p0_2) this.first, local);
                ((z_2) this.second).j = value;
                return b0_2.a;
        }
    }
}
