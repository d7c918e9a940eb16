/*
 * Measures a single child against constraints offset by twice the padding on the vertical axis. It
 * then reports a layout as wide as the child and shorter than it by that same amount. The child is
 * placed through an IndexedPlacementLambda that receives the padding in pixels.
 */
package app.text;

import app.functional.Lambda3;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.ui2.IndexedPlacementLambda;
import androidx.compose.ui.unit.Constraints;
import app.unit.ConstraintsFactory;
import app.util.collections.ListHelper;

public final class MeasurePolicy implements Lambda3 {
    public final float padding;

    public MeasurePolicy(float paddingValue) {
        this.padding = paddingValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope scope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        int paddingPx = scope.roundToPx_0680j_4(this.padding);
        // If the padding rounds to 8 px this is 16, so a child measured 100 px tall yields an 84
        // px tall layout.
        int i = paddingPx * 2;
        Placeable placeable = measurable.measure(ConstraintsFactory.offset(0, i, constraints.value));
        return scope.layout(placeable.width, placeable.height - i, ListHelper.INSTANCE, new IndexedPlacementLambda(paddingPx, 1, placeable));
    }
}
