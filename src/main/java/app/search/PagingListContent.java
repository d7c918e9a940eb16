/*
 * Hands an f0_2 scope the list count, an ItemLabelProvider with id 0 and a ComicItemCell
 * composable built with the stored spacing.
 */
package app.search;

import androidx.compose.ui.graphics.colorspace.a_2;
import app.ui4.f0_2;

import java.util.List;

public final class PagingListContent implements sf.p_2 {
    public final float $spacing;

    public PagingListContent(float spacing) {
        this.$spacing = spacing;
    }

    @Override
    public final Object invoke(Object item, Object it) {
        f0_2 scope = (f0_2) item;
        List lazyPagingItems = (List) it;
        // a_2.d returns the count passed to f0_2.g. Each index gets a label such as "42 3" from
        // ItemLabelProvider.
        int size = a_2.d(scope, "$this$DefaultBasePagingListView", lazyPagingItems, "items");
        f0_2.g(scope, size, new ItemLabelProvider(0, lazyPagingItems), null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1826586392, true, new ComicItemCell(this.$spacing, lazyPagingItems)), 12);
        return df.b0_2.a;
    }
}
