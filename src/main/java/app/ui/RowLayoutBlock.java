/*
 * Places already measured items row by row. For each row, it builds a width array that includes
 * the gap after each item. The default row arrangement turns those widths into positions, and each
 * item is placed at its position with the row's cross-axis value from crossSizes. rows and
 * crossSizes are parallel lists, so crossSizes needs an entry for every row.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.functional.Lambda1;

public final class RowLayoutBlock implements Lambda1 {
    public final ArrayList rows;
    public final measure.LayoutScope density;
    public final int spacing;
    /**
     * Entry i is the cross-axis coordinate passed to place for every item in row i.
     */
    public final ArrayList crossSizes;

    public RowLayoutBlock(ArrayList rows, measure.LayoutScope density, int spacing, ArrayList crossSizes) {
        float padding = HomeViewModel.padding;
        this.rows = rows;
        this.density = density;
        this.spacing = spacing;
        this.crossSizes = crossSizes;
    }

    @Override
    public final Object invoke(Object obj) {
        measure.Measured.Placer layout = (measure.Measured.Placer) obj;
        ArrayList rows = this.rows;
        int size = rows.size();
        for (int i = 0; i < size; i++) {
            List row = (List) rows.get(i);
            int rowSize = row.size();
            int[] sizes = new int[rowSize];
            for (int i2 = 0; i2 < rowSize; i2++) {
                // every item except the last also takes the gap after it
                sizes[i2] = ((measure.Measured) row.get(i2)).width + (i2 < collections.ListUtils.lastIndex(row) ? density.roundToPx_0680j_4(HomeViewModel.itemSpacing) : 0);
            }
            arrange.Arrangements.RowArrangement arrangement = arrange.Arrangements.DEFAULT;
            int[] positions = new int[rowSize];
            // For example, widths 100, 80 and 60 with a 10 px gap become 110, 90 and 60. The
            // arrangement receives these with spacing and the layout direction and fills positions
            // with one offset per item.
            arrangement.arrange(density, spacing, sizes, density.getLayoutDirection(), positions);
            // Items are placed in the order their widths were listed, so positions[i2] belongs to
            // row.get(i2).
            for (int i2 = 0; i2 < row.size(); i2++) {
                measure.Measured.Placer.place(layout, (measure.Measured) row.get(i2), positions[i2], ((Number) crossSizes.get(i)).intValue());
            }
        }
        return df.b0_2.a;
    }
}
