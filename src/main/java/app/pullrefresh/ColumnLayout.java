/*
 * Lays out three measured children against a pull-refresh offset. invoke takes one layout-scope
 * argument, reads the offset from the stored PullRefreshState and passes each child to x1_2.a_2.j
 * with 0 and a computed integer. The offset is subtracted from every one of those integers, so all
 * three children shift together as it changes.
 */
package app.pullrefresh;

import androidx.compose.ui.layout.Placeable;

public final class ColumnLayout implements sf.l_2 {
    public final x1_2 $bodyContent;
    public final PullRefreshState $bodyPadding;
    public final int $gap;
    public final x1_2 $placeable;
    public final x1_2 $playerPanel;

    public ColumnLayout(x1_2 placeable, int i, x1_2 placeable2, PullRefreshState state, x1_2 placeable3) {
        this.$placeable = placeable;
        this.$gap = i;
        this.$playerPanel = placeable2;
        this.$bodyPadding = state;
        this.$bodyContent = placeable3;
    }

    @Override
    public final Object invoke(Object obj) {
        x1_2.a_2 layout = (x1_2.a_2) obj;
        tf.j.f("$this$layout", layout);
        // Example: $playerPanel.k 200, gap 16 and offset 50 give 166 for $placeable, -50 for
        // $bodyContent and -34 for $playerPanel.
        int iK = this.$playerPanel.k + this.$gap;
        PullRefreshState pullRefreshState = this.$bodyPadding;
        int iOffset = iK - pullRefreshState.getOffset();
        x1_2.a_2.j(layout, this.$placeable, 0, iOffset);
        int iOffset2 = -pullRefreshState.getOffset();
        x1_2.a_2.j(layout, this.$bodyContent, 0, iOffset2);
        x1_2.a_2.j(layout, this.$playerPanel, 0, this.$gap - pullRefreshState.getOffset());
        return df.b0_2.a;
    }
}
