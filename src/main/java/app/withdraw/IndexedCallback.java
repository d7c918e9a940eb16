/*
 * Adapts a callback that takes a position to a per-item click handler: whichever WithdrawGoldItem
 * is passed in, the captured index is what gets forwarded, so the item only has to be non-null.
 */
package app.withdraw;

import kotlin.Unit;

import com.video.bean.WithdrawGoldItem;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedCallback implements Lambda1 {
    public final Lambda1 callback;
    public final int index;

    public IndexedCallback(int index, Lambda1 callback) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        WithdrawGoldItem it = (WithdrawGoldItem) value;
        Intrinsics.checkNotNullParameter(it, "it");
        Integer i = Integer.valueOf(this.index);
        // The callback's result is discarded, and Unit is returned in every case.
        this.callback.invoke(i);
        return Unit.INSTANCE;
    }
}
