/*
 * Restart lambda for two composables. When invoked with a Composer, it re-runs either
 * ImageLoadError or LockScreenPage.Show with the stored action, chosen by kind, and returns Unit.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.actions.LockScreenPage;
import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;

public final class ActionBlock implements Lambda2 {
    public final Lambda0 action;
    public final int kind;

    public ActionBlock(int i, int i10, Lambda0 lambda0) {
        this.kind = i10;
        this.action = lambda0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kind 0 re-runs ImageLoadError with the fixed changed bits 7; any other kind re-runs
        // LockScreenPage.Show with the bits 1. The constructor's first int is not stored.
        switch (i) {
            case 0:
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(7);
                StateViewKt.ImageLoadError(this.action, composer, changedBits);
                return Unit.INSTANCE;
            default:
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LockScreenPage.INSTANCE.Show(this.action, composer, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
