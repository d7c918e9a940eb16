package app.ui2;

import androidx.compose.ui.layout.Placeable;

/**
 * 把一个 Placeable 按 -offset 放置的 lambda，mode 决定偏移 x 还是 y 维度。
 */
public final class IndexedPlacementLambda implements sf.l_2 {

    public final int mode; // 0=x offset, 其余=y offset
    public final Placeable placeable;
    public final int offset;

    /**
     * Parameters come in the order offset, mode, placeable. Only mode 0 shifts on x, and every
     * other value shifts on y.
     */
    public IndexedPlacementLambda(int offset, int mode, Placeable placeable) {
        this.mode = mode;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object arg) {
        int currentMode = this.mode;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
        switch (currentMode) {
            case 0: { // x 方向偏移 -offset
                // The offset is negated in both branches, so callers pass a positive padding to
                // pull the child back.
                int shift = -offset;
                scope.place(placeable, shift, 0, 0f);
                return df.b0_2.a;
            }
            default: { // y 方向偏移 -offset
                int shift = -offset;
                scope.place(placeable, 0, shift, 0f);
                return df.b0_2.a;
            }
        }
    }
}
