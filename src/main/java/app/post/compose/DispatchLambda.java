/*
 * Shares one two-argument callback type among eight jobs, selected by kind. Two kinds render
 * screens with a Composer, and two fill paging list scopes for recommended apps and complaint
 * items. One folds coroutine context elements, and three turn stored entries into plain values.
 * Nothing is captured except kind, so each branch works only from its two arguments and static
 * state.
 */
package app.post.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.callbacks.ItemsCallback;
import app.functional.Lambda2;
import app.functions.CompositeFunction;
import app.functions.ListFunction;
import app.lazyscope.LazyScope;
import app.share.ActContentView;
import app.state.StateReader;
import app.util.collections.ArraysKt;

import kotlin.Unit;

import complaint.detail.ComplaintItemsContent;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import locales.LocaleWrapper;

import recharge.PagingLambda;

import kd.RecommendAppListItems;

import savers.ValueSaver;

import textsaver.Formatter;
import textsaver.ResultEntry;
import textsaver.ValueHolder;

import wrappers.ExceptionWrapper;

public final class DispatchLambda implements Lambda2 {
    public final int kind;

    public DispatchLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The leading int is not stored, so both constructors give the same object for the same kind.
     */
    public DispatchLambda(int dummy, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                PublishVideoViewKt.PublishVideoView(composer, e4_2.j(1));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyScope lazyScope = (LazyScope) o1;
                List items = (List) o2;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$DefaultBasePagingListView");
                Intrinsics.checkNotNullParameter(items, "items");
                // Builds one entry per list element. The CompositeFunction, ListFunction and
                // RecommendAppListItems content all read the same list that supplies size, so the
                // count and the per-item lookups refer to one collection.
                PagingLambda factory = new PagingLambda(4);
                int size = items.size();
                CompositeFunction itemCallback = new CompositeFunction(factory, 3, items);
                ListFunction valueLoader = new ListFunction(2, items);
                RecommendAppListItems itemOwner = new RecommendAppListItems(items);
                lazyScope.items(size, itemCallback, valueLoader, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, itemOwner));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                ActContentView.CategoryScreen(composer, e4_2.j(1));
                return Unit.INSTANCE;
            }
            case 3: {
                LazyScope lazyScope = (LazyScope) o1;
                List items = (List) o2;
                // The returned size becomes the item count passed to itemsWithDefaults below,
                // together with the complaint content built over the same list.
                int size = androidx.compose.ui.graphics.colorspace.a_2.d(lazyScope, "$this$DefaultBasePagingListView", items, "it");
                ItemsCallback itemCallback = new ItemsCallback(9, items);
                ComplaintItemsContent itemOwner = new ComplaintItemsContent(items);
                LazyScope.itemsWithDefaults(lazyScope, size, itemCallback, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-412282937, true, itemOwner), 12);
                return Unit.INSTANCE;
            }
            case 4: {
                // Folds a coroutine context. An element wrapped in ExceptionWrapper is unwrapped
                // before being resolved into the accumulator; every other element is resolved as
                // it is.
                CoroutineContext acc = (CoroutineContext) o1;
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                if (element instanceof ExceptionWrapper) {
                    return acc.resolve(((ExceptionWrapper) element).unwrap());
                }
                return acc.resolve(element);
            }
            case 5: {
                // Turns one entry into a two-element list: the key, then its value formatted with
                // Formatter.DEFAULT against the given state. An entry with key k yields the list
                // of k and that formatted value.
                Object[] convertedItems = new Object[2];
                StateReader state = (StateReader) o1;
                ResultEntry.Value item = (ResultEntry.Value) o2;
                convertedItems[0] = item.key;
                ValueSaver saver = Formatter.DEFAULT;
                convertedItems[1] = Formatter.format(item.value, saver, state);
                return ArraysKt.asList(convertedItems);
            }
            case 6: {
                StateReader state = (StateReader) o1;
                // Returns the locale as a BCP 47 language tag, such as "en-US"; the state is cast
                // but not read.
                return ((LocaleWrapper) o2).locale.toLanguageTag();
            }
            default: {
                // Every kind from 7 upward returns the held value unchanged.
                StateReader state = (StateReader) o1;
                return ((ValueHolder) o2).value;
            }
        }
    }
}
