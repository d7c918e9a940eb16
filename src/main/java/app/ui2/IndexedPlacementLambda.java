package app.ui2;

import androidx.compose.ui.layout.Placeable;

/**
 * 把一个 Placeable 按 -offset 放置的 lambda，mode 决定偏移 x 还是 y 维度。
 */
public final class IndexedPlacementLambda implements sf.l_2 {

    public final int mode; // 0=x offset, 其余=y offset
    public final x1_2 placeable;
    public final int offset;

    /**
     * Parameters come in the order offset, mode, placeable. Only mode 0 shifts on x, and every
     * other value shifts on y.
     */
    public IndexedPlacementLambda(int offset, int mode, x1_2 placeable) {
        this.mode = mode;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object arg) {
        int currentMode = this.mode;
        x1_2.a_2 scope = (x1_2.a_2) arg;
        switch (currentMode) {
            case 0: { // x 方向偏移 -offset
                // The offset is negated in both branches, so callers pass a positive padding to
                // pull the child back.
                int shift = -offset;
                x1_2.a_2.g(scope, placeable, shift, 0);
                return df.b0_2.a;
            }
            default: { // y 方向偏移 -offset
                int shift = -offset;
                x1_2.a_2.g(scope, placeable, 0, shift);
                return df.b0_2.a;
            }
        }
    }
}
