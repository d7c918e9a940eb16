/*
 * Holds every argument of an n0_2.a call and replays the call each time invoke receives a
 * composer. The changed argument passed to invoke is ignored.
 */
package b5;

import app.callbacks.r0_2;
import app.callbacks.u0_2;

import androidx.compose.runtime.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2 {
    public final u0_2 j;
    public final androidx.compose.ui.Modifier l;
    public final int r;
    public final androidx.compose.ui.Alignment m;
    public final r0_2 k;
    public final Function1 n;
    public final Function1 o;
    public final Function1 p;
    public final Function1 q;

    public z_2(u0_2 j, r0_2 k, androidx.compose.ui.Modifier l, androidx.compose.ui.Alignment m, Function1 n, Function1 o, Function1 p, Function1 q, int r) {
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer runtimeComposer = (androidx.compose.runtime.Composer) composer;
        // The stored r is ORed with 1 and passed through e4_2.j as the final argument. The other
        // eight stored values go to n0_2.a unchanged on every call.
        int changed2 = e4_2.j(this.r | 1);
        n0_2.a(this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, runtimeComposer, changed2);
        return Unit.INSTANCE;
    }
}
