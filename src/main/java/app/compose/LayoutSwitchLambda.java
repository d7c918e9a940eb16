/*
 * Places one placeable at the parent's origin. Every kind except 1 uses placeRelative. Kind 1
 * computes the right-to-left mirror by hand and calls placeAt directly.
 */
package app.compose;

import kotlin.Unit;
import app.functional.Lambda1;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutSwitchLambda implements Lambda1 {
    public final int kind;
    public final Placeable measurable;

    public LayoutSwitchLambda(Placeable measurable, int kind) {
        this.kind = kind;
        this.measurable = measurable;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
        switch (kind) {
            case 0:
                Placeable.PlacementScope.placeRelative(placementScope, this.measurable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                {
                    LayoutDirection layoutDirection = placementScope.getLayoutDirection();
                    LayoutDirection ltr = LayoutDirection.Ltr;
                    Placeable measurable = this.measurable;
                    // Mirroring needs both a direction other than left-to-right and a non-zero
                    // parent width. Otherwise the item goes at offset 0.
                    if (layoutDirection != ltr && placementScope.getParentWidth() != 0) {
                        // mirror the x position for right-to-left layouts
                        int mirroredX = placementScope.getParentWidth() - measurable.width;
                        // y is always 0, so the packed offset holds mirroredX in the high 32 bits
                        // and 0 in the low bits. With a parent width of 300 and an item width of
                        // 100, the item lands at x 200.
                        int y = (int) 0L;
                        // In both paths updatePlacement runs before placeAt, and the item's own
                        // placementOffset is added to the computed position.
                        Placeable.PlacementScope.updatePlacement(measurable, placementScope);
                        measurable.placeAt(IntOffset.plus(y & 0xffffffffL | (long) (mirroredX - y) << 32, measurable.placementOffset), 0.0F, null);
                    } else {
                        Placeable.PlacementScope.updatePlacement(measurable, placementScope);
                        measurable.placeAt(IntOffset.plus(0L, measurable.placementOffset), 0.0F, null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                Placeable.PlacementScope.placeRelative(placementScope, this.measurable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
