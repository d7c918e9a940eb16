/*
 * Captures the arguments of a TabComponents.TabIndicator call so the call can be replayed later as
 * a two-argument function of a Composer and an Integer. invoke copies ten fields to locals and
 * passes them in declared order. It then passes the Composer and a flags value derived from the
 * stored changed bits.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda2;

public final class ContentFrame implements Lambda2 {
    public final androidx.compose.ui.BiasAlignment alignment;
    public final int index;
    public final androidx.compose.ui.Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final float firstDp;
    public final androidx.compose.runtime.internal.ComposableLambda firstContent;
    public final androidx.compose.runtime.internal.ComposableLambda secondContent;
    public final float secondDp;
    public final androidx.compose.runtime.internal.ComposableLambda thirdContent;
    /**
     * Bit flags supplied by the creator; invoke sets bit 0 (changed | 1) before passing them to
     * e4_2.j, so changed = 6 becomes 7.
     */
    public final int changed;

    public ContentFrame(androidx.compose.ui.BiasAlignment alignment, int index, androidx.compose.ui.Modifier modifier, long firstColor, long secondColor, float firstDp, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.runtime.internal.ComposableLambda secondContent, float secondDp, androidx.compose.runtime.internal.ComposableLambda thirdContent, int changed) {
        this.alignment = alignment;
        this.index = index;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstDp = firstDp;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.secondDp = secondDp;
        this.thirdContent = thirdContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the Composer is used; the Integer argument is unboxed and discarded.
        int mixBits = androidx.compose.runtime.e4_2.j(this.changed | 1);
        androidx.compose.ui.BiasAlignment alignment = this.alignment;
        int index = this.index;
        androidx.compose.ui.Modifier modifier = this.modifier;
        long firstColor = this.firstColor;
        long secondColor = this.secondColor;
        float firstDp = this.firstDp;
        androidx.compose.runtime.internal.ComposableLambda firstContent = this.firstContent;
        androidx.compose.runtime.internal.ComposableLambda secondContent = this.secondContent;
        float secondDp = this.secondDp;
        // The argument order must match TabIndicator's parameter list. firstColor and secondColor
        // are both long and firstDp and secondDp are both float, so swapping either pair would
        // still compile.
        TabComponents.TabIndicator(alignment, index, modifier, firstColor, secondColor, firstDp, firstContent, secondContent, secondDp, this.thirdContent, composer, mixBits);
        return df.b0_2.a;
    }
}
