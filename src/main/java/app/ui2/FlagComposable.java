/*
 * Compose adapter with two fixed targets. Kind 0, set by the first constructor, renders
 * StateContent from an a1.t6_2 and a MutableState. Kind 1, set by the second constructor, calls
 * w.f_2.a with a w.b_2 and a Modifier. Both targets receive the stored content lambda and flags
 * derived from changedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

/**
 * 两参数 (Composer, changed) 的 Composable 转发 lambda，按 kind 选择目标。
 */
public final class FlagComposable implements sf.p_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final int changedFlags;

    public FlagComposable(a1.t6_2 first, MutableState second,
                          androidx.compose.runtime.internal.ComposableLambda modifier, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int currentKind = kind;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (currentKind) {
            case 0: {
                // Both branches force bit 0 of the stored changedFlags before e4_2.j and ignore
                // the flags given at call time.
                int changed = e4_2.j(changedFlags | 1);
                androidx.compose.runtime.internal.ComposableLambda content = this.modifier;
                StateContentKt.StateContent((a1.t6_2) first, (MutableState) second,
                        content, composer, changed);
                return df.b0_2.a;
            }
            default: {
                int changed = e4_2.j(changedFlags | 1);
                androidx.compose.runtime.internal.ComposableLambda content = this.modifier;
                w.f_2.a((w.b_2) first, (androidx.compose.ui.Modifier) second, content, composer, changed);
                return df.b0_2.a;
            }
        }
    }

    /**
     * Sets kind 1, so invoke reads first as a w.b_2 and second as a Modifier.
     */
    public FlagComposable(w.b_2 first, androidx.compose.ui.Modifier second, androidx.compose.runtime.internal.ComposableLambda modifier, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
