/*
 * Places one placeable at a fixed position chosen at construction, with startIndex as x, endIndex
 * as y and z-index 0.
 */
package app.compose;

import kotlin.Unit;
import app.functional.Lambda1;
import androidx.compose.ui.layout.Placeable;

public final class ScopeRangeLambda implements Lambda1 {
    public final Placeable measurable;
    public final int startIndex;
    public final int endIndex;

    /**
     * The placeable comes last here, after the two coordinates that become x and y at placement.
     */
    public ScopeRangeLambda(int startIndex, int endIndex, Placeable measurable) {
        this.measurable = measurable;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object value) {
        ((Placeable.PlacementScope) value).place(measurable, startIndex, endIndex, 0f);
        return Unit.INSTANCE;
    }
}
