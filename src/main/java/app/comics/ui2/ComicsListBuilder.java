/*
 * Populates a lazy column with one row per element of the list currently held by itemsState.
 * invoke reads that list once and builds three helpers over the same list: an IndexedItemInvoker
 * pairing it with a KeyProvider, a ListItemAccessor, and a CatalogItemContent that draws each row.
 * The row content also receives the catalog, spacing, content callback, itemsState itself, and the
 * selected, scroll and page states, so selection and scrolling are shared between rows and the
 * enclosing screen.
 */
package app.comics.ui2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.functional.Lambda1;

import com.video.business.discovery.norveVo.beans.ComicCatalog;

import d0.KeyProvider;
import d0.ListScope;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

public final class ComicsListBuilder implements Lambda1 {
    public final ComicCatalog comic;
    public final Lambda1 content;
    public final State itemsState;
    public final float spacing;
    public final MutableState selected;
    public final MutableState scrollState;
    public final MutableState pageState;

    public ComicsListBuilder(State itemsState, ComicCatalog catalog, float f, Lambda1 lambda1, MutableState state, MutableState state2, MutableState state3) {
        this.itemsState = itemsState;
        this.comic = catalog;
        this.spacing = f;
        this.content = lambda1;
        this.selected = state;
        this.scrollState = state2;
        this.pageState = state3;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        ListScope LazyColumn = (ListScope) obj;
        Intrinsics.f("$this$LazyColumn", LazyColumn);

        State itemsState = this.itemsState;
        // The row count and all three helpers rely on this single read, so they always agree on
        // the list being indexed.
        List list = (List) itemsState.getValue();
        KeyProvider keyProvider = new KeyProvider(9);
        int size = list.size();
        CatalogMenuViewKt.IndexedItemInvoker indexedItemInvoker = new CatalogMenuViewKt.IndexedItemInvoker(keyProvider, list);
        CatalogMenuViewKt.ListItemAccessor listItemAccessor = new CatalogMenuViewKt.ListItemAccessor(list);
        MutableState state = this.scrollState;
        MutableState state2 = this.pageState;
        // The live itemsState is passed along with the list that was read, giving rows access to
        // both the current state and the list they were created from.
        CatalogMenuViewKt.CatalogItemContent catalogItemContent = new CatalogMenuViewKt.CatalogItemContent(list, this.comic, this.spacing, this.content, this.selected, itemsState, state, state2);
        LazyColumn.items(size, indexedItemInvoker, listItemAccessor, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, catalogItemContent));

        return Unit.INSTANCE;
    }
}
