/*
 * Places one placeable at its parent's origin with z-index 0, using placeRelative for kind 0 and
 * place for any other kind.
 */
package app.compose;

import kotlin.Unit;
import app.functional.Lambda1;
import androidx.compose.ui.layout.Placeable;

public final class LayoutAlignLambda implements Lambda1 {
    public final int kind;
    public final Placeable measurable;

    public LayoutAlignLambda(Placeable measurable, int kind) {
        this.kind = kind;
        this.measurable = measurable;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
        switch (kind) {
            case 0:
                // At offset 0 in a right-to-left layout, placeRelative mirrors the position to the
                // right edge, while place keeps it at the left.
                placementScope.placeRelative(this.measurable, 0, 0, 0f);
                return Unit.INSTANCE;
            default:
                placementScope.place(this.measurable, 0, 0, 0f);
                return Unit.INSTANCE;
        }
    }
}
