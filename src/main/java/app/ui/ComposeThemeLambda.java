/*
 * Captures eleven arguments for a1.o_2.a and replays that call with each Composer it is invoked
 * with. The field names are not a guide: colorA and colorB hold composable lambdas and label holds
 * Modifier.Companion. The five long values and size fill the primitive slots in constructor order.
 */
package app.ui;

import androidx.compose.ui.graphics.Shape;

public final class ComposeThemeLambda implements sf.p_2 {
    public final androidx.compose.runtime.internal.ComposableLambda action;
    public final androidx.compose.runtime.internal.ComposableLambda colorA;
    public final androidx.compose.runtime.internal.ComposableLambda colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;
    public final long colorF;
    public final long colorG;
    public final float size;
    public final Shape shape;
    public final androidx.compose.ui.Modifier.Companion label;

    /**
     * The trailing int is accepted but not stored, so it has no effect on invoke.
     */
    public ComposeThemeLambda(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.ui.Modifier.Companion companion, androidx.compose.runtime.internal.ComposableLambda content2, androidx.compose.runtime.internal.ComposableLambda content3, Shape shape2, long j, float f, long j2, long j3, long j4, long j5, int i) {
        this.action = content;
        this.label = companion;
        this.colorA = content2;
        this.colorB = content3;
        this.shape = shape2;
        this.colorC = j;
        this.size = f;
        this.colorD = j2;
        this.colorE = j3;
        this.colorF = j4;
        this.colorG = j5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Uses a fixed 7 through e4_2.j rather than any stored value, so every instance passes the
        // same final argument.
        int changed = androidx.compose.runtime.e4_2.j(7);
        androidx.compose.runtime.internal.ComposableLambda content = this.action;
        long e = this.colorF;
        long g = this.colorG;
        a1.o_2.a(content, this.label, this.colorA, this.colorB, this.shape, this.colorC, this.size, this.colorD, this.colorE, e, g, composer, changed);
        return df.b0_2.a;
    }
}
