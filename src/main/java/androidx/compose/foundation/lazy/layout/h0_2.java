/*
 * Composable lambda with two modes chosen by j: mode 0 calls n0_2.a with an ag.l_2, a Modifier, a
 * z0_2 and an o0_2, and any other id shows PublishTypeDialog with a state and three callbacks.
 * Each mode passes a fixed value through e4_2.j, 1 or 55, instead of caller flags.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.e4_2;

import app.tagpicker.PublishTypeSheet;

public final class h0_2 implements sf.p_2 {
    public final int j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;

    /**
     * The flags argument is discarded; the four objects are cast only inside the branch, so their
     * types must match the branch that id selects or the cast fails when invoked.
     */
    public h0_2(Object first, Object second, Object third, Object fourth, int flags, int id) {
        this.j = id;
        this.k = first;
        this.l = second;
        this.m = third;
        this.n = fourth;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.j) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                n0_2.a((ag.l_2) this.k, (androidx.compose.ui.Modifier) this.l, (z0_2) this.m, (o0_2) this.n, composer, e4_2.j(1));
                return df.b0_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                PublishTypeSheet.PublishTypeDialog((androidx.compose.runtime.MutableState) this.k, (sf.a_2) this.l, (sf.a_2) this.m, (sf.a_2) this.n, composer, e4_2.j(55));
                return df.b0_2.a;
            }
        }
    }
}
