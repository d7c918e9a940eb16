/*
 * Placement block that positions up to two placeables within a box of the stored width and height.
 * If only one is present, it is placed at x 0 and y = (height - k) / 2. If both are present, each
 * is centred horizontally using (width - j_2) / 2. The first is then raised from the bottom by its
 * last baseline plus an offset, and the second sits a computed gap above the first. When neither
 * is present, nothing is placed.
 */
package app.compose3;

import app.functional.Lambda1;

public final class TabIndicatorLayout implements Lambda1 {
    public final androidx.compose.ui.layout.Placeable firstPlaceable;
    public final androidx.compose.ui.layout.Placeable secondPlaceable;
    public final h2.y0_2 measureScope;
    public final int width;
    public final int height;
    public final Integer firstBaseline;
    public final Integer lastBaseline;

    public TabIndicatorLayout(androidx.compose.ui.layout.Placeable firstPlaceable, androidx.compose.ui.layout.Placeable secondPlaceable, h2.y0_2 measureScope, int width, int height, Integer firstBaseline, Integer lastBaseline) {
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        tf.j.f("$this$layout", placementScope);
        androidx.compose.ui.layout.Placeable placeable = this.firstPlaceable;
        androidx.compose.ui.layout.Placeable placeable2 = this.secondPlaceable;
        int i = this.height;
        // Baselines are read only when both placeables exist, so a single placeable works with
        // null baselines.
        if (placeable == null || placeable2 == null) {
            if (placeable != null) {
                float f = TabComponents.IndicatorHeight;
                androidx.compose.ui.layout.Placeable.PlacementScope.j(placementScope, placeable, 0, (i - placeable.k) / 2);
            } else if (placeable2 != null) {
                float f2 = TabComponents.IndicatorHeight;
                androidx.compose.ui.layout.Placeable.PlacementScope.j(placementScope, placeable2, 0, (i - placeable2.k) / 2);
            }
        } else {
            Integer num = this.firstBaseline;
            // Both baselines are required in this branch; intValue on a null Integer would throw
            // NullPointerException.
            tf.j.c(num);
            int intValue = num.intValue();
            Integer num2 = this.lastBaseline;
            tf.j.c(num2);
            int intValue2 = num2.intValue();
            float f3 = TabComponents.IndicatorHeight;
            g3.c_2 density = this.measureScope;
            tf.j.f("density", density);
            // Equal first and last baselines select IndicatorHeight, and different ones select
            // IndicatorSpacing. The choice is converted to pixels.
            int roundToPx = density.roundToPx_0680j_4(intValue == intValue2 ? TabComponents.IndicatorHeight : TabComponents.IndicatorSpacing);
            // bottomOffset adds 3 dp in pixels to that choice. At density 2 with a 4 dp choice, it
            // is 6 + 8 = 14 px.
            int bottomOffset = density.roundToPx_0680j_4(3) + roundToPx;
            // The gap combines a pixel value derived from 20 with the second placeable's k, minus
            // the first baseline. A larger first baseline shrinks the gap and moves the second
            // placeable down towards the first.
            int gap = density.roundToPx__R2X_6o(a5.b_2.x(20)) + placeable2.k - intValue;
            int i2 = placeable.j_2;
            int i3 = this.width;
            // Height 100, last baseline 30 and bottomOffset 14 give firstY = 56, and the second
            // placeable goes at 56 - gap.
            int firstY = (i - intValue2) - bottomOffset;
            androidx.compose.ui.layout.Placeable.PlacementScope.j(placementScope, placeable, (i3 - i2) / 2, firstY);
            // Integer division rounds centring towards the left: width 101 and j_2 50 give x = 25.
            androidx.compose.ui.layout.Placeable.PlacementScope.j(placementScope, placeable2, (i3 - placeable2.j_2) / 2, firstY - gap);
        }
        return df.b0_2.a;
    }
}
