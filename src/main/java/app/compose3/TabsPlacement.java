/*
 * Places the measured tabs side by side, then the divider, then the indicator. Finally it asks the
 * shared CenterScrollState to scroll so the selected tab is centred. Tabs start at the edge
 * padding, and each one advances x by its j_2. A TabPosition in dp is recorded for each. The
 * divider slot is placed at the bottom. The indicator slot receives those positions and is placed
 * at the origin with exact layoutWidth by layoutHeight constraints. A scroll is launched only when
 * the selected index differs from the one last recorded.
 */
package app.compose3;

import app.functional.Lambda1;
import java.util.ArrayList;
import java.util.List;

public final class TabsPlacement implements Lambda1 {
    public final int edgePadding;
    public final ArrayList placeables;
    public final h2.m2_2 measureScope;
    public final androidx.compose.runtime.internal.ComposableLambda divider;
    public final CenterScrollState scrollState;
    public final int selectedIndex;
    /**
     * Content widths in dp, one per entry of placeables and in the same order; invoke reads them
     * by tab index.
     */
    public final ArrayList tabContentWidths;
    public final g3.a_2 constraints;
    public final int layoutWidth;
    public final int layoutHeight;
    public final androidx.compose.runtime.internal.ComposableLambda indicator;

    public TabsPlacement(int edgePadding, ArrayList placeables, h2.m2_2 measureScope, androidx.compose.runtime.internal.ComposableLambda divider, CenterScrollState scrollState, int selectedIndex, ArrayList tabContentWidths, g3.a_2 constraints, int layoutWidth, int layoutHeight, androidx.compose.runtime.internal.ComposableLambda indicator) {
        this.edgePadding = edgePadding;
        this.placeables = placeables;
        this.measureScope = measureScope;
        this.divider = divider;
        this.scrollState = scrollState;
        this.selectedIndex = selectedIndex;
        this.tabContentWidths = tabContentWidths;
        this.constraints = constraints;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        tf.j.f("$this$layout", placementScope);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.placeables;
        int size = arrayList2.size();
        int i = 0;
        int i2 = this.edgePadding;
        int i3 = i2;
        // Edge padding 16 with j_2 values 120 and 90 places tabs at x 16 and 136, leaving i3 at
        // 226.
        while (i < size) {
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) arrayList2.get(i);
            androidx.compose.ui.layout.Placeable.PlacementScope.j(placementScope, placeable, i3, 0);
            // Each TabPosition holds left and j_2 converted to dp plus the stored content width
            // for the same index. This list is what the indicator lambda receives.
            arrayList.add(new TabPosition(placementScope.toDp_u2uoSUM_2(i3), placementScope.toDp_u2uoSUM_2(placeable.j_2), ((g3.f_2) this.tabContentWidths.get(i)).j));
            i3 += placeable.j_2;
            i++;
        }
        h2.m2_2 subcomposeMeasureScope = this.measureScope;
        List<androidx.compose.ui.layout.Measurable> subcompose = subcomposeMeasureScope.m0(TabSlot.Divider, this.divider);
        int size2 = subcompose.size();
        for (int i4 = 0; i4 < size2; i4++) {
            androidx.compose.ui.layout.Placeable dividerPlaceable = subcompose.get(i4).t(g3.a_2.a(this.constraints.a, this.layoutWidth, this.layoutWidth, 0, 0, 8));
            // Each divider goes at x 0 and y = layoutHeight minus its k, so a taller divider
            // starts higher.
            androidx.compose.ui.layout.Placeable.PlacementScope.j(placementScope, dividerPlaceable, 0, this.layoutHeight - dividerPlaceable.k);
        }
        // The indicator slot is subcomposed after the positions list is complete, so SlotContent
        // gets a position for every tab.
        List<androidx.compose.ui.layout.Measurable> subcompose2 = subcomposeMeasureScope.m0(TabSlot.Indicator, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1349321916, true, new SlotContent(this.indicator, arrayList)));
        int size3 = subcompose2.size();
        for (int i5 = 0; i5 < size3; i5++) {
            androidx.compose.ui.layout.Measurable measurable = subcompose2.get(i5);
            int i6 = this.layoutWidth;
            int i7 = this.layoutHeight;
            // Both sizes must be non-negative before building exact constraints; otherwise that
            // message is passed to g3.j.a.
            if (!((i6 >= 0) & (i7 >= 0))) {
                g3.j.a("width and height must be >= 0");
            }
            androidx.compose.ui.layout.Placeable.PlacementScope.j(placementScope, measurable.t(g3.b_2.h(i6, i6, i7, i7)), 0, 0);
        }
        CenterScrollState centerScrollState = this.scrollState;
        centerScrollState.getClass();
        Integer num = centerScrollState.selectedTab;
        int i8 = this.selectedIndex;
        // Scroll only when the selection changed, so that the selected tab ends up centred
        if (num == null || num.intValue() != i8) {
            // The new index is recorded before the scroll is computed. A later pass with the same
            // selection therefore starts no new scroll, even when this one found no position.
            centerScrollState.selectedTab = Integer.valueOf(i8);
            // tabPosition is null-checked, so an index with no matching entry skips the scroll.
            TabPosition tabPosition = (TabPosition) ef.u_2.n0(i8, arrayList);
            if (tabPosition != null) {
                TabPosition tabPosition2 = (TabPosition) ef.u_2.t0(arrayList);
                // i9 adds one edge padding to the right edge (left + width, in pixels) of the tab
                // t0 returns from the list.
                int i9 = subcomposeMeasureScope.roundToPx_0680j_4(tabPosition2.left + tabPosition2.width) + i2;
                v.k2_2 tabScrollState = centerScrollState.scrollState;
                // With i9 = 1000 and g() = 600, maxValue is 400.
                int maxValue = i9 - tabScrollState.g();
                // The target subtracts half of maxValue less half the tab width from the tab's
                // left. Left 500, width 100 and maxValue 400 give 500 - (200 - 50) = 350.
                int roundToPx = subcomposeMeasureScope.roundToPx_0680j_4(tabPosition.left) - ((maxValue / 2) - (subcomposeMeasureScope.roundToPx_0680j_4(tabPosition.width) / 2));
                int i10 = i9 - maxValue;
                // The target goes to zf.m_2.M with 0 and i10, and a negative i10 is replaced by 0.
                // In the example, i10 = 1000 - 400 = 600.
                int coerceIn = zf.m_2.M(roundToPx, 0, i10 < 0 ? 0 : i10);
                // A coroutine is launched only when q() on the state differs from the target, so a
                // row already at that value starts no scroll.
                if (((androidx.compose.runtime.a4_2) tabScrollState.a).q() != coerceIn) {
                    a7.d_2.H(centerScrollState.coroutineScope, null, new OnLaidOutCoroutine(centerScrollState, coerceIn, null), 3);
                }
            }
        }
        return df.b0_2.a;
    }
}
