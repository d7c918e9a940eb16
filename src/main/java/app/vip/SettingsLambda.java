/*
 * Groups four unrelated two-argument functions in one class, picked by variant. Variant 0 shows
 * the loading overlay, 1 packs the nine fields of a u_2 into an array given to ef.o_2.H, 2 returns
 * field a of an f3.n_2.a_2, and any other value adds list items to an f0_2 scope.
 */
package app.vip;

import androidx.compose.runtime.e4_2;

import app.compose.layout.MultiContentLambda;

import app.ui2.ListItemLambda;

import df.b0_2;

import app.ui4.f0_2;

import java.util.List;

import app.functional.p_2;

import u2.u_2;
import u2.z_2;

public final class SettingsLambda implements p_2 {
    public final int variant;

    public SettingsLambda(int i) {
        // This constructor always selects variant 0, so branches 1, 2 and the default are reached
        // only through the two-argument constructor.
        this.variant = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                LoadingOverlayKt.ShowLoadingOverlay((androidx.compose.runtime.Composer) obj, e4_2.j(1));
                return b0_2.a;
            case 1:
                // Saves each style attribute with its own saver
                o1.l_2 saverScope = (o1.l_2) obj;
                u_2 style = (u_2) obj2;
                // Fields a, b, c, g and h are wrapped in f3 or g3 objects before z_2.a, while d,
                // e, f and i go in as they are; each field is paired with its own z_2 or u2.b0_2
                // member and the same saverScope.
                return ef.o_2.H(new Object[]{z_2.a(new f3.h_2(style.a), z_2.r, saverScope), z_2.a(new f3.j(style.b), z_2.s, saverScope), z_2.a(new g3.p_2(style.c), z_2.w, saverScope), z_2.a(style.d, z_2.m, saverScope), z_2.a(style.e, u2.b0_2.a, saverScope), z_2.a(style.f, z_2.B, saverScope), z_2.a(new f3.e_2(style.g), u2.b0_2.c, saverScope), z_2.a(new f3.d_2(style.h), z_2.t, saverScope), z_2.a(style.i, u2.b0_2.d, saverScope)});
            case 2:
                // Only the second argument is used; the first is not read.
                return ((f3.n_2.a_2) obj2).a;
            default:
                f0_2 scope = (f0_2) obj;
                List list = (List) obj2;
                // count comes from the colorspace a_2.d call, given the scope, the list and two
                // label strings, and is then used as the item count for f0_2.g.
                int count = androidx.compose.ui.graphics.colorspace.a_2.d(scope, "$this$DefaultBasePagingListView", list, "it");
                // The same list instance goes to both ListItemLambda and MultiContentLambda.
                f0_2.g(scope, count, new ListItemLambda(12, list), null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-82401792, true, new MultiContentLambda(2, list)), 12);
                return b0_2.a;
        }
    }

    public SettingsLambda(byte b, int variant) {
        this.variant = variant;
    }
}
