/*
 * Given a f0_2 receiver and a list, it calls f0_2.g with a count, a ListItemTextProvider over the
 * list and a composable lambda wrapping VideoListItemsContent. That content is built from the
 * stored grid flag, top spacing, stats flag, onJump and the list.
 */
package app.ui6;

import app.adapters.ListItemTextProvider;

import df.b0_2;

import app.ui4.f0_2;

import java.util.List;

import app.functional.p_2;

public final class VideoPagingListComposableLambda implements p_2 {
    public final boolean isGrid;
    public final p_2 onJump;
    public final boolean showStats;
    public final float topSpacing;

    public VideoPagingListComposableLambda(boolean z, float f, boolean z2, p_2 lambda2) {
        this.isGrid = z;
        this.topSpacing = f;
        this.showStats = z2;
        this.onJump = lambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 scope = (f0_2) obj;
        List list = (List) obj2;
        // The count handed to f0_2.g is whatever this helper returns for the scope and list, not
        // list.size() directly.
        int count = androidx.compose.ui.graphics.colorspace.a_2.d(scope, "$this$DefaultBasePagingListView", list, "list");
        ListItemTextProvider keyProvider = new ListItemTextProvider(2, list);
        VideoListItemsContent itemContent = new VideoListItemsContent(this.isGrid, this.topSpacing, list, this.showStats, this.onJump);
        f0_2.g(scope, count, keyProvider, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1198756680, true, itemContent), 12);
        return b0_2.a;
    }
}
