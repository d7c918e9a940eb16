/*
 * Replays AwardWheel with a stored modifier, list and float, adding the composer and a flags value
 * from e4_2.j, so the wheel can be recomposed as a two-argument function.
 */
package lottery.ui;

import androidx.compose.runtime.e4_2;

import df.b0_2;

import java.util.List;

public final class ListLambda implements sf.p_2 {
    public final List enabled;
    public final float onValueChange;
    public final androidx.compose.ui.Modifier style;

    /**
     * The trailing int is not stored; the flags passed on come from a fixed argument instead.
     */
    public ListLambda(androidx.compose.ui.Modifier style, List enabled, float onValueChange, int i) {
        this.style = style;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = e4_2.j(7);
        LotteryWheelComposables.AwardWheel(this.style, this.enabled, this.onValueChange, composer, changed);
        return b0_2.a;
    }
}
