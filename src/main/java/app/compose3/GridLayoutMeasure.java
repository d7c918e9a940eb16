/*
 * Places already measured children on a grid, row by row: child i goes to row i / columns and to
 * column i mod columns. The horizontal position is column times (rowGap plus gap.j), and the
 * vertical position is read straight from rowHeights for that row.
 */
package app.compose3;

import java.util.ArrayList;

public final class GridLayoutMeasure implements sf.l_2 {
    public final ArrayList children;
    public final int columns;
    public final tf.x_2 gap;
    public final int rowGap;
    public final int[] rowHeights;

    public GridLayoutMeasure(ArrayList children, int columns, tf.x_2 gap, int rowGap, int[] rowHeights) {
        this.children = children;
        this.columns = columns;
        this.gap = gap;
        this.rowGap = rowGap;
        this.rowHeights = rowHeights;
    }

    @Override
    public final Object invoke(Object arg) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
        tf.j.f("$this$layout", placementScope);
        int index = 0;
        for (Object child : this.children) {
            int nextIndex = index + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE children.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) child;
            int columns = this.columns;
            // columns must be non-zero or this divides by zero. For example, columns 3 and index 4
            // give row 1 and column 1.
            int row = index / columns;
            int remainder = index % columns;
            // floor modulo: shifts a negative remainder into [0, columns)
            int column = remainder + (columns & ((remainder ^ columns) & (-remainder | remainder)) >> 31);
            int gapOffset = this.gap.j * column;
            // rowHeights needs an entry for every row that is reached, or indexing throws.
            placementScope.place(placeable, this.rowGap * column + gapOffset, this.rowHeights[row], 0.0f);
            index = nextIndex;
        }
        return df.b0_2.a;
    }
}
