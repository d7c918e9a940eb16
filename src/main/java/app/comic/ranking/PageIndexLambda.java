/*
 * Reads positions from a captured g0_2 each time it is invoked, with variant choosing the reading.
 * Variant 0 yields getIndex() of the item u_2.u0 picks from listState.i().j(), or null when no
 * item is picked. Any other variant builds a df.r_2 from listState.g(), the size of that list and
 * d() of the same picked item.
 */
package app.comic.ranking;

import androidx.compose.foundation.lazy.LazyListState;
import d0.l_2;

import app.util.collections.u_2;

import app.functional.a_2;

public final class PageIndexLambda implements a_2 {
    public final int variant;
    public final g0_2 listState;

    public PageIndexLambda(g0_2 listState, int variant) {
        this.variant = variant;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                l_2 item = u_2.u0(this.listState.i().j());
                return item != null ? Integer.valueOf(item.getIndex()) : null;
            default:
                g0_2 listState = this.listState;
                l_2 lastItem;
                // When u_2.u0 gives null, the third value falls back to 0, so this branch still
                // returns a new df.r_2.
                return new df.r_2<>(listState.g(), listState.i().j().size(),
                        (lastItem = u_2.u0(listState.i().j())) != null ? lastItem.d() : 0);
        }
    }
}
