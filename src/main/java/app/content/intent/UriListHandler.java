/*
 * Forwards a non-empty list result to the callback after passing it through TagUtils.take with
 * maxItems. An empty list produces no callback at all.
 */
package app.content.intent;

import app.activity.ResultContract;

import kotlin.Unit;

import app.functional.Lambda1;

import app.util.collections.TagUtils;

import java.util.Collection;
import java.util.List;

public final class UriListHandler implements Lambda1 {
    public final Lambda1 callback;
    public final int maxItems;

    public UriListHandler(final int maxItems, final Lambda1 callback, final ResultContract contract) {
        this.maxItems = maxItems;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a List; any other type fails the cast with ClassCastException.
        final Collection uris = (List) o;
        if (!uris.isEmpty()) {
            this.callback.invoke(TagUtils.take(uris, this.maxItems));
        }
        return Unit.INSTANCE;
    }
}
