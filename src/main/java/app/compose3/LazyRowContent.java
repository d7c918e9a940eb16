/*
 * Builds the body of a LazyRow. invoke receives the LazyRow scope and calls its c method once with
 * the list size, an optional key function and a content-type function. The last argument is a
 * composable wrapping a PagerItem. The key and content-type lambdas are each wrapped together with
 * the list. PagerItem carries the list, item width and spacing, enabled flag, coroutine scope,
 * list state, click handler and item content.
 */
package app.compose3;

import app.functions.CompositeFunction;
import app.functional.Lambda1;
import app.functional.Lambda2;
import recharge.MultiIndexLambda;
import java.util.List;

public final class LazyRowContent implements Lambda1 {
    public final List items;
    public final Lambda2 key;
    public final Lambda2 contentType;
    public final float itemWidth;
    public final float itemSpacing;
    public final boolean enabled;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final Lambda2 onItemClick;
    public final androidx.compose.runtime.internal.ComposableLambda itemContent;

    public LazyRowContent(List items, Lambda2 key, Lambda2 contentType, float itemWidth, float itemSpacing, boolean enabled, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState listState, Lambda2 onItemClick, androidx.compose.runtime.internal.ComposableLambda itemContent) {
        this.items = items;
        this.key = key;
        this.contentType = contentType;
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.y_2 scope = (d0.y_2) obj;
        tf.j.f("$this$LazyRow", scope);
        List list = this.items;
        // The size is read on each invoke, so it reflects the list as it is at that moment.
        int size = list.size();
        Lambda2 keyLambda = this.key;
        // A null key lambda yields a null key function rather than a wrapper, so the scope call
        // receives null for that argument.
        CompositeFunction keyFunction = keyLambda != null ? new CompositeFunction(keyLambda, 2, list) : null;
        // Unlike the key, the content-type wrapper is always created, even if contentType is null.
        MultiIndexLambda contentTypeFunction = new MultiIndexLambda(this.contentType, 3, list);
        // The same list is passed twice to PagerItem, in the first and third positions.
        PagerItem pagerItem = new PagerItem(list, this.itemWidth, list, this.itemSpacing, this.enabled, this.coroutineScope, this.listState, this.onItemClick, this.itemContent);
        // A new PagerItem and composable lambda instance are created on every invoke call.
        scope.c(size, keyFunction, contentTypeFunction, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, pagerItem));
        return df.b0_2.a;
    }
}
