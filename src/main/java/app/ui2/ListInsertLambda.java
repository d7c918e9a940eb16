package app.ui2;

import androidx.compose.ui.layout.Placeable;

import java.util.Collection;
import java.util.List;

/**
 * 按 mode 选行为的单参数 lambda：0 把 Placeable 沿 y 方向偏移 -index 放置，
 * 其余在 index 处插入整个集合。
 */
public final class ListInsertLambda implements sf.l_2 {

    public final int mode; // 0=placement, 1=list add
    public final int index;    // y 偏移或插入位置
    public final Object items; // Placeable 或 Collection

    /**
     * A Collection sets mode 1, the insert path. The placeable constructor below sets mode 0.
     */
    public ListInsertLambda(int index, Collection items) {
        this.mode = 1;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                // The value is negated, so a positive index moves the placeable up by that many
                // pixels.
                int offset = -index;
                scope.place((Placeable) items, 0, offset, 0f);
                return df.b0_2.a;
            }
            default:
                // 在指定 index 插入整个集合
                return ((List) arg).addAll(index, (Collection) items);
        }
    }

    public ListInsertLambda(Placeable items, int index) {
        this.mode = 0;
        this.items = items;
        this.index = index;
    }
}
