/*
 * Places the contents of a tab row once measurement is done. Pre-measured tab placeables go side
 * by side at multiples of tabWidth. The divider slot is then subcomposed and placed along the
 * bottom edge. Last, the indicator slot is subcomposed with the tab positions and stretched to
 * exactly the row's width and height at the origin. Because the divider and indicator are composed
 * inside this placement block, they are measured only after the tabs have their positions.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

import app.compose3.ContentLambda;
import kotlin.Unit;
import app.functional.Lambda1;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import app.layout.SubcomposeScope;
import androidx.compose.runtime.internal.ComposableLambda;
import app.unit.Checks;
import androidx.compose.ui.unit.Constraints;
import app.unit.ConstraintsFactory;

public final class TabRowLambda implements Lambda1 {
    /**
     * Already measured tabs in order; the tab at index i is placed at x = tabWidth × i.
     */
    public final ArrayList placeables;
    public final SubcomposeScope scope;
    public final ComposableLambda divider;
    public final int tabWidth;
    public final Constraints constraints;
    public final int height;
    public final ComposableLambda indicator;
    /**
     * Handed with indicator into ContentLambda so the indicator content receives the tab
     * positions.
     */
    public final ArrayList tabPositions;
    public final int width;

    public TabRowLambda(ArrayList placeables, SubcomposeScope scope, ComposableLambda divider, int tabWidth, Constraints constraints, int height, ComposableLambda indicator, ArrayList tabPositions, int width) {
        this.placeables = placeables;
        this.scope = scope;
        this.divider = divider;
        this.tabWidth = tabWidth;
        this.constraints = constraints;
        this.height = height;
        this.indicator = indicator;
        this.tabPositions = tabPositions;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        ArrayList placeables = this.placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            // With tabWidth 120, three tabs land at x 0, 120 and 240, all at y 0.
            Placeable.PlacementScope.place(layout, (Placeable) placeables.get(i), this.tabWidth * i, 0);
        }
        // Each slot is subcomposed under its own ScaffoldDefaults key, so divider and indicator
        // content stay separate.
        List<Measurable> dividers = this.scope.subcompose(ScaffoldDefaults.Divider, this.divider);
        int size2 = dividers.size();
        int height = this.height;
        for (int i3 = 0; i3 < size2; i3++) {
            Placeable placeable = dividers.get(i3).measure(Constraints.copy(this.constraints.value, 0, 0, 0, 0, 11));
            // Bottom-aligns each divider: with a row height of 48 and a divider 1 px tall, it is
            // placed at y 47.
            Placeable.PlacementScope.place(layout, placeable, 0, height - placeable.height);
        }
        // The indicator lambda and tabPositions are wrapped in a ContentLambda and turned into a
        // composable lambda instance before subcomposing.
        List<Measurable> indicators = this.scope.subcompose(ScaffoldDefaults.Indicator, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-220665376, true, new ContentLambda(this.indicator, this.tabPositions)));
        int size3 = indicators.size();
        for (int i4 = 0; i4 < size3; i4++) {
            Measurable measurable = indicators.get(i4);
            int width = this.width;
            // Both width and height must be non-negative; the bitwise & evaluates both tests, and
            // a failure throws before any indicator is measured.
            if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                Checks.throwIllegalArgument("width and height must be >= 0");
            }
            // Equal minimum and maximum in each dimension force every indicator to cover the whole
            // row exactly.
            Placeable.PlacementScope.place(layout, measurable.measure(ConstraintsFactory.create(width, width, height, height)), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
