/*
 * Compose callback that dispatches on `kind` to one of four composable calls and passes along the
 * `target`, `content` and `flags` captured at construction. The caller supplies the `Composer` and
 * an int as the two `invoke` arguments. Kind 0 returns the result of its call; the other kinds
 * return `b0_2.a`. The list-based constructor always fixes `kind` to 3, so instances built with it
 * always take the default branch.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import df.b0_2;

import app.layout.measure.x_2;

import java.util.ArrayList;

import app.codeinput.LockProtectionViewKt;

import androidx.compose.runtime.internal.ComposableLambda;

import org.koin.compose.KoinApplicationKt;

import androidx.compose.ui.Modifier;

import app.functional.l_2;
import app.functional.p_2;

import u0.m2_2;

public final class SwitchRenderer implements p_2 {
    /**
     * Selects the branch in `invoke`: 0, 1 and 2 have their own cases, and any other value falls
     * to the `default` case.
     */
    public final int kind;
    public final Object target;
    public final Object content;
    public final int flags;

    /**
     * For kinds 1 and 2, the `fn` stored in `content` must also be a `d_2`, because those branches
     * cast `content` to `d_2`.
     */
    public SwitchRenderer(Object target, p_2 fn, int mixedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.content = fn;
        this.flags = mixedBits;
    }

    /**
     * Kind 3 is not a named case, so it reaches `default`, which expects `target` to be a
     * `SnapshotStateList` and `content` to be an `ArrayList`.
     */
    public SwitchRenderer(SnapshotStateList state, int changedBits1, ArrayList row, int changedBits2) {
        this.kind = 3;
        this.target = state;
        this.flags = changedBits1;
        this.content = row;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer compose = (Composer) arg1;
                int changed = (Integer) arg2;
                l_2 content = (l_2) this.target;
                p_2 composable = (p_2) this.content;
                // Only this branch forwards the caller's int unchanged and returns the callee's
                // own result instead of `b0_2.a`.
                return KoinApplicationKt.e(content, composable, this.flags, compose, changed);
            }
            case 1: {
                Composer compose = (Composer) arg1;
                int mixedBits = (Integer) arg2;
                m2_2 state = (m2_2) this.target;
                d_2 content = (d_2) this.content;
                // The caller's int is ignored here; the low bit is forced onto the stored `flags`
                // before they go through `e4_2.j`.
                x_2.b(state, content, compose, e4_2.j(this.flags | 1));
                return b0_2.a;
            }
            case 2: {
                Composer compose = (Composer) arg1;
                int changed = (Integer) arg2;
                d_2 layoutContent = (d_2)this.content;
                o0.l_2.d(
                        (j) this.target,
                        layoutContent,
                        compose,
                        e4_2.j(this.flags | 1)
                );
                break;
            }
            default: {
                Composer compose = (Composer) arg1;
                int mixedBits = (Integer) arg2;
                SnapshotStateList state = (SnapshotStateList) this.target;
                ArrayList row = (ArrayList) this.content;
                // `flags` holds `changedBits1` and is passed as a plain argument, while the final
                // argument is the fixed value `e4_2.j(7)`, so the caller's int has no effect here.
                LockProtectionViewKt.PinDigitField(state, this.flags, row, compose, e4_2.j(7));
            }
        }
        return b0_2.a;
    }
}
