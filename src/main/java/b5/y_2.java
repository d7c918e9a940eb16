/*
 * Holds every argument of an n0_2.b call and replays the call each time invoke receives a
 * composer. The changed argument passed to invoke is not read.
 */
package b5;

import app.callbacks.u0_2;

import androidx.compose.runtime.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y_2 implements Function2 {
    public final u0_2 j;
    public final androidx.compose.ui.Modifier l;
    public final ef.x_2 n;
    public final int t;
    public final androidx.compose.ui.BiasAlignment m;
    public final mc.h_2 k;
    public final Function1 o;
    public final Function1 p;
    public final Function1 q;
    public final Function1 r;
    public final Function1 s;

    public y_2(u0_2 j, mc.h_2 k, androidx.compose.ui.Modifier l, androidx.compose.ui.BiasAlignment m, ef.x_2 n, Function1 o, Function1 p, Function1 q, Function1 r, Function1 s, int t) {
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer runtimeComposer = (androidx.compose.runtime.Composer) composer;
        // The stored t is ORed with 1 and passed through e4_2.j before becoming the final
        // argument. Every invoke uses the same stored values, so repeated calls pass identical
        // inputs apart from the composer.
        int changed2 = e4_2.j(this.t | 1);
        n0_2.b(this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r, this.s, runtimeComposer, changed2);
        return Unit.INSTANCE;
    }
}
