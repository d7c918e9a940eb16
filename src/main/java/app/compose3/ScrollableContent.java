/*
 * Captures the arguments of TabComponents.TabSurface and replays the call when invoked with a
 * Composer. These are an index, three composable lambdas, a modifier, two colors, two dp values, a
 * scroll state and an alignment. Two change masks are stored. changed gets bit 0 set before
 * e4_2.j, while changed1 goes to e4_2.j as is. The two results are the last two arguments.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda2;

public final class ScrollableContent implements Lambda2 {
    public final int index;
    public final androidx.compose.runtime.internal.ComposableLambda firstContent;
    public final androidx.compose.ui.Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final float firstDp;
    public final androidx.compose.runtime.internal.ComposableLambda secondContent;
    public final androidx.compose.runtime.internal.ComposableLambda thirdContent;
    public final v.k2_2 scrollState;
    public final androidx.compose.ui.BiasAlignment alignment;
    public final float secondDp;
    public final int changed;
    /**
     * Second change mask. Unlike changed, it is not ORed with 1, so changed1 = 0 reaches e4_2.j as
     * 0.
     */
    public final int changed1;

    public ScrollableContent(int index, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.ui.Modifier modifier, long firstColor, long secondColor, float firstDp, androidx.compose.runtime.internal.ComposableLambda secondContent, androidx.compose.runtime.internal.ComposableLambda thirdContent, v.k2_2 scrollState, androidx.compose.ui.BiasAlignment alignment, float secondDp, int changed, int changed1) {
        this.index = index;
        this.firstContent = firstContent;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstDp = firstDp;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.scrollState = scrollState;
        this.alignment = alignment;
        this.secondDp = secondDp;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For changed = 8 and changed1 = 2, the inputs to e4_2.j are 9 and 2.
        int mixBits = androidx.compose.runtime.e4_2.j(this.changed | 1);
        int mixBits2 = androidx.compose.runtime.e4_2.j(this.changed1);
        androidx.compose.runtime.internal.ComposableLambda firstContent = this.firstContent;
        androidx.compose.runtime.internal.ComposableLambda thirdContent = this.thirdContent;
        androidx.compose.ui.BiasAlignment alignment = this.alignment;
        float secondDp = this.secondDp;
        // Arguments follow field declaration order. The two long colors and the two float dp
        // values share types, so swapping either pair would still compile.
        TabComponents.TabSurface(this.index, firstContent, this.modifier, this.firstColor, this.secondColor, this.firstDp, this.secondContent, thirdContent, this.scrollState, alignment, secondDp, composer, mixBits, mixBits2);
        return df.b0_2.a;
    }
}
