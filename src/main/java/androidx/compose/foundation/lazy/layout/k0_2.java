/*
 * Two-argument callback with modes chosen by j. Mode 0 measures a lazy layout by wrapping a b0_2
 * and the subcompose scope in a q0_2 and passing it, with the packed constraints, to o0_2.a. The
 * other modes call composables or captured objects and pass them fixed e4_2.j values. Both
 * constructors put the first captured object in k and the second in l, and the four-argument one
 * discards flags.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.e4_2;

import app.actions.PinInputScreenKt2;
import app.comics.ui.ComicsPageItem;
import app.comics.ui.ComicsReadVm;
import app.search.SearchScreenKt;
import app.share.ShareMoneyScreenKt;
import app.tagpicker.PublishWidgetKt;

import h2.m2_2;

public final class k0_2 implements sf.p_2 {
    public final int j;
    public final Object k;
    public final Object l;

    public k0_2(int flags, int id, Object first, Object second) {
        this.j = id;
        this.k = first;
        this.l = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Modes 2, 6 and 7 pass e4_2.j(1), modes 3, 4 and 5 pass e4_2.j(7), and the default passes
        // e4_2.j(55); none of these values comes from the caller.
        switch (this.j) {
            case 0: {
                m2_2 subcomposeScope = (m2_2) first;
                g3.a_2 constraints = (g3.a_2) second;
                q0_2 measureScope = new q0_2((b0_2) this.k, subcomposeScope);
                // The constraints travel as a single packed long from g3.a_2.a and are handed to
                // o0_2.a unchanged.
                long packed = constraints.a;
                return ((o0_2) this.l).a(measureScope, packed);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.E(changed & 1, (changed & 3) != 2)) {
                    ((androidx.compose.runtime.s1_2) this.k).getClass();
                    throw null;
                }
                composer.v();
                return df.b0_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // PinKeypad takes the flags first and the callbacks in the reverse order of
                // storage: l is passed as the sf.a_2 and k as the sf.l_2.
                PinInputScreenKt2.PinKeypad(e4_2.j(1), composer, (sf.a_2) this.l, (sf.l_2) this.k);
                return df.b0_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                SearchScreenKt.ClearHistoryDialog((androidx.compose.runtime.MutableState) this.k, (sf.a_2) this.l, composer, e4_2.j(7));
                return df.b0_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ShareMoneyScreenKt.RuleRow((String) this.k, (u2.b_2) this.l, composer, e4_2.j(7));
                return df.b0_2.a;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((q0.a_2) this.k).b((sf.a_2) this.l, composer, e4_2.j(7));
                return df.b0_2.a;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ComicsPageItem.Content((ComicsReadVm) this.k, (androidx.compose.ui.Modifier) this.l, composer, e4_2.j(1));
                return df.b0_2.a;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((w.d_2) this.k).a((w.b_2) this.l, composer, e4_2.j(1));
                return df.b0_2.a;
            }
            // Any id outside 0 to 7 reaches PublishSelectTypeTag, which requires both captured
            // objects to be MutableState instances.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                PublishWidgetKt.PublishSelectTypeTag((androidx.compose.runtime.MutableState) this.k, (androidx.compose.runtime.MutableState) this.l, composer, e4_2.j(55));
                return df.b0_2.a;
            }
        }
    }

    /**
     * Same slot layout as the four-argument constructor, without the flags parameter.
     */
    public k0_2(Object first, int id, Object second) {
        this.j = id;
        this.k = first;
        this.l = second;
    }
}
