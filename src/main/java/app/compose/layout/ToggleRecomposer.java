/*
 * Stores the arguments of one Divider call and replays them when Compose invokes this object with
 * a Composer and an integer, refreshing only the changed mask.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.functional.Lambda2;

public final class ToggleRecomposer implements Lambda2 {
    private final long color;
    private final Modifier modifier;
    private final boolean vertical;
    private final float thickness;
    private final int changed;
    private final int defaults;

    public ToggleRecomposer(Modifier modifier, float thickness, long color, boolean vertical, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.vertical = vertical;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit makes the replayed Divider a forced call so it does not skip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean vertical = this.vertical;
        DividerKt.Divider(this.modifier, this.thickness, this.color, vertical, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
