/*
 * Placement callback that centers one Placeable inside the stored width and height each time
 * layout places it.
 */
package app.ui;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CenterOffsetLambda implements Function1 {
    public final int width;
    public final Placeable layout;
    public final int height;

    /**
     * The arguments come in the order width, height, placeable, which differs from the field
     * order.
     */
    public CenterOffsetLambda(int width, int height, Placeable placeable) {
        this.width = width;
        this.layout = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable placeable = this.layout;
        int placeableWidth = placeable.getWidth();
        // Half the leftover space, rounded: a width of 100 and a placeable width of 45 give 27.5,
        // which rounds to 28, and a placeable wider than the box gets a negative x.
        int x = MathKt.roundToInt((this.width - placeableWidth) / 2.0F);
        int placeableHeight = placeable.getHeight();
        // Places the placeable centered in the available width and height
        placementScope.place(placeable, x, MathKt.roundToInt((this.height - placeableHeight) / 2.0F), 0f);
        return Unit.INSTANCE;
    }
}
