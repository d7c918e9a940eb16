/*
 * Measures a single child and sizes the layout around a baseline shift. The child keeps its width,
 * its height grows by the shift, and PlacementBlock receives the same shift when it places the
 * child.
 */
package app.compose3;

public final class OffsetLayoutMeasure implements sf.q_2 {
    public final float offset;

    public OffsetLayoutMeasure(float offset) {
        this.offset = offset;
    }

    @Override
    public final Object b(Object scopeArg, Object measurableArg, Object constraintsArg) {
        h2.y0_2 measureScope = (h2.y0_2) scopeArg;
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) measurableArg;
        g3.a_2 constraints = (g3.a_2) constraintsArg;
        tf.j.f("$this$layout", measureScope);
        tf.j.f("measurable", measurable);
        androidx.compose.ui.layout.Placeable placeable = measurable.t(constraints.a);
        h2.o_2 baseline = h2.b_2.a_5;
        // The child must report the h2.b_2.a_5 baseline. Integer.MIN_VALUE means it has none, and
        // then measuring fails with IllegalStateException.
        if (placeable.G(baseline) == Integer.MIN_VALUE) {
            throw new IllegalStateException("Check failed.");
        }
        int baselinePosition = placeable.G(baseline);
        // moves the content so that its baseline sits at the given offset
        int shift = measureScope.roundToPx_0680j_4(this.offset) - baselinePosition;
        // For example, an offset that rounds to 20px with a baseline of 14 gives a shift of 6, so
        // the height is placeable.k + 6. A baseline lower than the offset makes the shift negative
        // and shrinks the height.
        int height = placeable.k + shift;
        int width = placeable.j_2;
        PlacementBlock placementBlock = new PlacementBlock(placeable, shift);
        return measureScope.T(width, height, ef.x_2.j_2, placementBlock);
    }
}
