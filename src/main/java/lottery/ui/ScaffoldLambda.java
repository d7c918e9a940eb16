/*
 * Replays LotteryScreen with eight stored arguments in constructor order, plus the composer and a
 * flags value from e4_2.j with a fixed argument. The constructor's final int is not stored.
 */
package lottery.ui;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import app.crypto.UiState;

import df.b0_2;

import java.util.List;

public final class ScaffoldLambda implements sf.p_2 {
    public final List enabled;
    public final UiState onClick;
    public final float onValueChange;
    public final sf.p_2 style;
    public final MutableState text;
    public final boolean active;
    public final sf.a_2 action;
    public final sf.a_2 back;

    /**
     * The arguments are a list, a UiState, a float, a two-argument function, a MutableState, a
     * boolean and two zero-argument actions. invoke forwards them unchanged, so their order here
     * must match LotteryScreen's parameters.
     */
    public ScaffoldLambda(List enabled, UiState onClick, float onValueChange, sf.p_2 style, MutableState text, boolean active, sf.a_2 action, sf.a_2 back, int i) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.style = style;
        this.text = text;
        this.active = active;
        this.action = action;
        this.back = back;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = e4_2.j(1);
        LotteryScreenKt.LotteryScreen(this.enabled, this.onClick, this.onValueChange, this.style, this.text, this.active, this.action, this.back, composer, changed);
        return b0_2.a;
    }
}
