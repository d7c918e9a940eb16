/*
 * Fills a lazy vertical grid with one cell per entry of the item list. invoke receives the grid
 * scope and registers as many cells as the list holds, passing a content-type provider built over
 * that list and a composable cell built by IconChoiceItem from the same list, the content callback
 * and the column count.
 */
package app.changeicon;

import app.functional.Lambda1;
import app.functional.Lambda2;
import app.functions.ItemTypeProvider;
import app.ui4.GridScope;

import kotlin.Unit;

import java.util.ArrayList;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

public final class GridItemsBuilder implements Lambda1 {
    public final Lambda2 content;
    public final int columns;
    public final ArrayList items;

    public GridItemsBuilder(ArrayList arrayList, Lambda2 lambda2, int i) {
        this.items = arrayList;
        this.content = lambda2;
        this.columns = i;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        GridScope LazyVerticalGrid = (GridScope) obj;
        Intrinsics.f("$this$LazyVerticalGrid", LazyVerticalGrid);

        ArrayList arrayList = this.items;
        int size = arrayList.size();
        ItemTypeProvider contentType = new ItemTypeProvider(5, this.items);
        IconChoiceItem iconChoiceItem = new IconChoiceItem(arrayList, this.content, this.columns);
        // The item count is read once before this call, so the cells always match the list's size
        // at the moment the grid content is built.
        LazyVerticalGrid.items(size, null, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, iconChoiceItem));

        return Unit.INSTANCE;
    }
}
