/*
 * Serves two roles chosen by kind. With kind 0 it maps an Integer index to the displayType of that
 * Tag in the captured list. Otherwise it fills a LazyColumn scope from the list, or adds a single
 * placeholder when the list is empty.
 */
package app.homepage;

import app.functional.Lambda1;
import app.functions.AnnotatedFunction;

import app.helpcenter.QuestionComposables;
import app.helpcenter.QuestionItem;

import kotlin.Unit;

import com.video.bean.Tag;

import androidx.compose.runtime.internal.ComposableLambda;

import torrelor.TorreLorFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import lazylist.ListScope;

import listkeys.ItemCounter;

public final class ListItemLambda implements Lambda1 {
    public final int kind;
    public final List items;

    public ListItemLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                int index = ((Integer) o).intValue();
                // The index must lie within the list; nothing beyond List.get guards it.
                return ((Tag) items.get(index)).displayType;
            }
            default: {
                ListScope scope = (ListScope) o;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // An empty list yields exactly one item keyed "empty" and no footer.
                if (items.isEmpty()) {
                    scope.item(null, "empty", QuestionComposables.itemLambda);
                } else {
                    // A non-empty list gets one entry per element, with key, second callback and
                    // content all built over the same list. A single footer keyed
                    // "BaseBottomOfListView" is then added, so the footer always comes after the
                    // last element.
                    ItemCounter listUtil = new ItemCounter(16);
                    AnnotatedFunction keyFunction = new AnnotatedFunction(listUtil, 1, items);
                    TorreLorFunction loadMoreHandler = new TorreLorFunction(1, items);
                    QuestionItem listItem = new QuestionItem(items);
                    scope.items(items.size(), keyFunction, loadMoreHandler, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, listItem));
                    scope.item(null, "BaseBottomOfListView", QuestionComposables.footerLambda);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
