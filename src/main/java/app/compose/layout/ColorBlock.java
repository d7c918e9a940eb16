/*
 * Restart lambda that re-runs one of two composables with a stored ComposableLambda, chosen by
 * kind. Kind 0 hands the lambda to b in io.sentry.config.b_2; anything else hands it to
 * CommentViewKt.PullToRefreshContainer.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.comment.CommentViewKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.functional.Lambda2;

public final class ColorBlock implements Lambda2 {
    public final ComposableLambda colors;
    public final int kind;

    /**
     * The middle int is ignored; only the lambda and kind, the third argument, are kept.
     */
    public ColorBlock(ComposableLambda composableLambda, int i, int i10) {
        this.kind = i10;
        this.colors = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches pass the same constant 7 through updateChangedFlags, so the
                // recomposition flags do not depend on the caller.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(7);
                io.sentry.config.b_2.b(this.colors, composer, changedBits);
                return Unit.INSTANCE;
            default:
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(7);
                CommentViewKt.PullToRefreshContainer(this.colors, composer, changedBits2);
                return Unit.INSTANCE;
        }
    }
}
