/*
 * Defers placing a measured box child until the placement pass, then hands the placeable, its
 * measurable, the two stored ints and the spec's alignment to BoxKt.measureBox, which does the
 * actual positioning. The layout direction and the alignment are read only when invoke runs, not
 * when the object is built.
 */
package app.compose;

import app.alignment.Alignment;
import kotlin.Unit;
import app.functional.Lambda1;
import app.placement.Measurable;
import app.placement.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutDirectionLambda implements Lambda1 {
    public final Placeable measurable;
    public final Measurable constraints;
    public final MeasureScope density;
    public final int startIndex;
    public final int endIndex;
    public final HomeViewModel spec;

    public LayoutDirectionLambda(Placeable measurable, Measurable constraints, MeasureScope density, int startIndex, int endIndex, HomeViewModel spec) {
        this.measurable = measurable;
        this.constraints = constraints;
        this.density = density;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.spec = spec;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object value) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
        // The direction comes from the captured measure scope, not from the placement scope passed
        // to invoke.
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        Alignment alignment = this.spec.alignment;
        BoxKt.measureBox(placementScope, this.measurable, this.constraints, layoutDirection, this.startIndex, this.endIndex, alignment);
        return Unit.INSTANCE;
    }
}
