/*
 * Stores the arguments of one DashedDivider call and replays them each time Compose invokes this
 * object with a Composer and an integer, recomputing only the changed mask. The fields are final
 * and set once, so every replay draws with the same color, thickness, dash and gap lengths and
 * orientation.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.functional.Lambda2;

public final class SliderRecomposer implements Lambda2 {
    private final long color;
    private final Modifier modifier;
    private final int changed;
    private final float thickness;
    private final float dashLength;
    private final float gapLength;
    private final int defaults;
    private final boolean vertical;

    public SliderRecomposer(Modifier modifier, long color, float thickness, float dashLength, float gapLength, boolean vertical, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.vertical = vertical;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit marks the replay as forced so the divider does not skip; updateChangedFlags
        // adjusts the other bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean vertical = this.vertical;
        int defaults = this.defaults;
        DividerKt.DashedDivider(this.modifier, this.color, this.thickness, this.dashLength, this.gapLength, vertical, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
