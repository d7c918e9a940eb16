/*
 * Composable restart lambda that calls TickEffect.tickEffect again with the captured retry action,
 * enabled flag, tint and content. It rebuilds the changed flags from the stored mask and passes
 * flags through unchanged as the default mask.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;

public final class ParamsLambda implements Lambda2 {
    public final int changed;
    public final Lambda2 content;
    public final int flags;
    public final long tint;
    public final boolean enabled;
    public final Lambda0 onRetry;

    public ParamsLambda(Lambda0 onRetry, boolean enabled, long tint, Lambda2 content, int changed, int flags) {
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.tint = tint;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = ((Composer) composerArg);
        ((Integer) changedArg).intValue();
        // Setting bit 0 of the stored mask with changed | 1 forces the replayed call; the incoming
        // changed value is ignored.
        int changedFlags = androidx.compose.runtime.e4_2.j((changed | 1));
        TickEffect.tickEffect(this.onRetry, this.enabled, this.tint, this.content, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
