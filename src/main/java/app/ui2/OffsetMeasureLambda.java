/*
 * Measure block for horizontal padding. The child is measured with constraints that g3.b_2.i
 * derives from twice the horizontal padding, the reported width is the child width minus that
 * amount, and the child is placed shifted left by the padding.
 */
package app.ui2;

import androidx.compose.ui.layout.Placeable;

/**
 * 水平 padding 测量 lambda：按 2 倍水平 padding 调整约束测量子元素，
 * 上报宽度扣除 2 倍 padding，放置时沿 x 方向偏移 -padding。
 */
public final class OffsetMeasureLambda implements sf.q_2 {

    @Override
    public final Object b(Object scopeArg, Object measurableArg, Object constraintsArg) {
        h2.y0_2 scope = (h2.y0_2) scopeArg;
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) measurableArg;
        g3.a_2 constraints = (g3.a_2) constraintsArg;
        int padding = scope.roundToPx_0680j_4(Paddings.horizontal);
        long packedConstraints = constraints.a;
        int doubledPadding = padding * 2;
        x1_2 placeable = measurable.t(g3.b_2.i(doubledPadding, 0, packedConstraints));
        int height = placeable.k;
        // Example: a padding of 8 px and a child width of 116 give a reported width of 100, and
        // IndexedPlacementLambda in mode 0 places the child at x = -8.
        int width = placeable.j_2 - doubledPadding;
        IndexedPlacementLambda placement = new IndexedPlacementLambda(padding, 0, placeable);
        return scope.T(width, height, ef.x_2.j_2, placement);
    }
}
