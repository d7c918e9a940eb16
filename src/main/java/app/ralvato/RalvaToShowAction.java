/*
 * Defers a click on one order record. The index, context and item are captured at construction,
 * and each invoke hands them to OrderRecordScreens.handleItemClick and returns Unit.
 */
package app.ralvato;

import android.content.Context;

import com.video.bean.RalvaToItem;

import app.functional.Lambda0;

import kotlin.Unit;

public final class RalvaToShowAction implements Lambda0 {
    public final int index;
    public final Context context;
    public final RalvaToItem item;

    public RalvaToShowAction(int index, Context context, RalvaToItem item) {
        this.index = index;
        this.context = context;
        this.item = item;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        int index = this.index;
        RalvaToItem item = this.item;
        OrderRecordScreens.handleItemClick(index, this.context, item);
        return Unit.INSTANCE;
    }
}
