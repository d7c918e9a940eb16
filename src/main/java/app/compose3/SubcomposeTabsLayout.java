/*
 * Measures a row of tabs inside a SubcomposeLayout and returns the result of the scope's T call,
 * with placement deferred to TabsPlacement. It subcomposes the Tabs slot and takes the largest
 * value d reports for any tab as the shared height i3. Each tab is then measured with constraints
 * derived from the incoming ones. Each tab's content width is recorded in dp, less twice
 * textPadding. The total width is the sum of the tabs' j_2 values plus the edge padding on both
 * sides.
 */
package app.compose3;

import app.functional.Lambda2;
import java.util.ArrayList;
import java.util.List;

public final class SubcomposeTabsLayout implements Lambda2 {
    public final float edgePadding;
    public final androidx.compose.runtime.internal.ComposableLambda tabs;
    public final float textPadding;
    public final androidx.compose.runtime.internal.ComposableLambda divider;
    public final CenterScrollState scrollState;
    public final int selectedIndex;
    public final androidx.compose.runtime.internal.ComposableLambda indicator;

    public SubcomposeTabsLayout(float edgePadding, androidx.compose.runtime.internal.ComposableLambda tabs, float textPadding, androidx.compose.runtime.internal.ComposableLambda divider, CenterScrollState scrollState, int selectedIndex, androidx.compose.runtime.internal.ComposableLambda indicator) {
        this.edgePadding = edgePadding;
        this.tabs = tabs;
        this.textPadding = textPadding;
        this.divider = divider;
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h2.m2_2 subcomposeMeasureScope = (h2.m2_2) obj;
        g3.a_2 constraints = (g3.a_2) obj2;
        tf.j.f("$this$SubcomposeLayout", subcomposeMeasureScope);
        int roundToPx = subcomposeMeasureScope.roundToPx_0680j_4(TabComponents.ZeroElevation);
        // Edge padding is converted to pixels once here and reused, both for the total width and
        // by TabsPlacement for the first x.
        int roundToPx2 = subcomposeMeasureScope.roundToPx_0680j_4(this.edgePadding);
        List<androidx.compose.ui.layout.Measurable> subcompose = subcomposeMeasureScope.m0(TabSlot.Tabs, this.tabs);
        int size = subcompose.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            h2.u_2 intrinsicMeasurable = subcompose.get(i2);
            // i starts at 0, so with no tabs the height is 0. Otherwise it is the maximum: values
            // 40, 56 and 48 give 56.
            i = Math.max(i, intrinsicMeasurable.d(Integer.MAX_VALUE));
        }
        int i3 = i;
        // The same constraints object is used for every tab, so all tabs get the same limits with
        // i3 in both height positions.
        long a = g3.a_2.a(constraints.a, roundToPx, 0, i3, i3, 2);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int size2 = subcompose.size();
        for (int i4 = 0; i4 < size2; i4++) {
            androidx.compose.ui.layout.Measurable measurable = subcompose.get(i4);
            androidx.compose.ui.layout.Placeable placeable = measurable.t(a);
            // Each width is converted to dp, and then 2 * textPadding is subtracted. A 100 dp
            // result with textPadding 8 dp stores 84 dp, and narrow tabs can go negative.
            float contentWidth = subcomposeMeasureScope.toDp_u2uoSUM_2(Math.min(measurable.r(placeable.k), placeable.j_2)) - this.textPadding * 2;
            arrayList.add(placeable);
            arrayList2.add(new g3.f_2(contentWidth));
        }
        // The total starts at both edge paddings. Edge padding 16 px and tab j_2 values 120, 90
        // and 150 give i5 = 32 + 360 = 392.
        int i5 = roundToPx2 * 2;
        int size3 = arrayList.size();
        for (int i6 = 0; i6 < size3; i6++) {
            i5 += ((androidx.compose.ui.layout.Placeable) arrayList.get(i6)).j_2;
        }
        int i7 = i5;
        // Placeables and content widths are added in the same loop. Index i in one list therefore
        // matches index i in the other, which TabsPlacement relies on.
        return subcomposeMeasureScope.T(i7, i3, ef.x_2.j_2, new TabsPlacement(roundToPx2, arrayList, subcomposeMeasureScope, this.divider, this.scrollState, this.selectedIndex, arrayList2, constraints, i7, i3, this.indicator));
    }
}
