/*
 * Restart lambda for StateViewKt.LoadingIndicator that replays the call with the stored modifier,
 * size, tint and two int masks.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class ColorIconBlock implements Lambda2 {
    public final Modifier.Companion modifier;
    public final Integer tint;
    public final float size;
    public final int flags;
    public final int changed;

    public ColorIconBlock(Modifier.Companion modifier, Integer tint, float size, int flags, int changed) {
        this.modifier = modifier;
        this.tint = tint;
        this.size = size;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into flags before updateChangedFlags, as Compose restart lambdas do to
        // force the restarted group. changed is passed untouched as the final int argument.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        float size = this.size;
        int i = this.changed;
        // size is a float but the int cast truncates it toward zero, so 12.9f arrives as 12.
        StateViewKt.LoadingIndicator(this.modifier, (int) size, this.tint, composer, h, i);
        return Unit.INSTANCE;
    }
}
