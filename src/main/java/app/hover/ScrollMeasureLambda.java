/*
 * Places one measured child inside a scrolling container, moving it against the scroll offset read
 * from the captured KeyboardAction's state. The offset is clamped into 0 to maxValue, negated, and
 * applied only along the axis that the vertical flag selects.
 */
package app.hover;

import androidx.compose.runtime.a4_2;

import kotlin.Unit;
import app.functional.Lambda1;
import androidx.compose.ui.layout.Placeable;

public final class ScrollMeasureLambda implements Lambda1 {
    public final KeyboardAction scrollable;
    public final int maxValue;
    public final Placeable placeable;

    public ScrollMeasureLambda(KeyboardAction scrollable, int maxValue, Placeable placeable) {
        this.scrollable = scrollable;
        this.maxValue = maxValue;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        KeyboardAction scrollable = this.scrollable;
        int scroll = ((a4_2) scrollable.state.valueState).q();
        if (scroll < 0) {
            scroll = 0;
        }
        int i = this.maxValue;
        // Clamp to maxValue and negate: scroll 120 with maxValue 80 gives -80, and scroll 30 gives
        // -30.
        int i2 = -(scroll <= i ? scroll : i);
        boolean vertical = scrollable.vertical;
        // Vertical scrolling puts the offset in y and 0 in x; horizontal scrolling does the
        // reverse.
        int i3 = vertical ? 0 : i2;
        if (!vertical) {
            i2 = 0;
        }
        Placeable placeable = this.placeable;
        // The flag is raised only around this one placement and cleared right after it.
        layout.frameOfReferencePlacement = true;
        Placeable.PlacementScope.placeRelative(layout, placeable, i3, i2);
        layout.frameOfReferencePlacement = false;
        return Unit.INSTANCE;
    }
}
