/*
 * Measure block for vertical padding. The child is measured with constraints that g3.b_2.i derives
 * from twice the vertical padding, the reported height is the child height minus that amount, and
 * the child is placed shifted up by the padding.
 */
package app.ui2;

import androidx.compose.ui.layout.Placeable;

/**
 * 垂直 padding 测量 lambda：按 2 倍垂直 padding 调整约束测量子元素，
 * 上报高度扣除 2 倍 padding，放置时沿 y 方向偏移 -padding。
 */
public final class SizeMeasureLambda implements sf.q_2 {

    @Override
    public final Object b(Object scopeArg, Object measurableArg, Object constraintsArg) {
        h2.y0_2 scope = (h2.y0_2) scopeArg;
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) measurableArg;
        g3.a_2 constraints = (g3.a_2) constraintsArg;
        int padding = scope.roundToPx_0680j_4(Paddings.vertical);
        long packedConstraints = constraints.a;
        int doubledPadding = padding * 2;
        x1_2 placeable = measurable.t(g3.b_2.i(0, doubledPadding, packedConstraints));
        // Example: a padding of 6 px and a child height of 72 give a reported height of 60, and a
        // ListInsertLambda built from a Placeable uses mode 0 to place the child at y = -6.
        int height = placeable.k - doubledPadding;
        int width = placeable.j_2;
        ListInsertLambda placement = new ListInsertLambda(placeable, padding);
        return scope.T(width, height, ef.x_2.j_2, placement);
    }
}
