/*
 * Composable wrapper that ignores the incoming int and renders WithdrawScreen2.WithdrawTextField
 * with the stored title, state, modifier and flags.
 */
package withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda2;

import kotlin.Unit;

import w1.c0_2;

public final class WithdrawTextField implements Lambda2 {
    public WithdrawTextField(String str, MutableState mutableState, c0_2 modifier, int flags, int changedFlags) {
        this.title_ = str;
        this.resultState_ = mutableState;
        this.modifier_ = modifier;
        this.flags = flags;
        this.changedFlags_ = changedFlags;
    }

    public final String title_;
    public final MutableState resultState_;
    public final c0_2 modifier_;
    public final int flags;
    public final int changedFlags_;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is always set before e4_2.j, e.g. changedFlags_ 6 becomes 7.
        int changed = 1 | this.changedFlags_;
        int updatedChanged = e4_2.j(changed);
        WithdrawScreen2.WithdrawTextField(this.title_, this.resultState_, this.modifier_, this.flags, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
