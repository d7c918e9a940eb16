/*
 * Captures the arguments of one OrderRecordScreens.OrderItemRow call so the call can be repeated
 * whenever the callback receives a Composer. Only the Composer comes from invoke. The stored
 * changed flags are handed through e4_2.j with their lowest bit set.
 */
package app.ralvato;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import com.video.bean.RalvaToItem;

import app.functional.Lambda2;

import kotlin.Unit;

public final class RalvaToComposable implements Lambda2 {
    public final int index;
    public final RalvaToItem item;
    public final int selectedIndex;
    public final int changed;

    public RalvaToComposable(int index, RalvaToItem item, int selectedIndex, int changed) {
        this.index = index;
        this.item = item;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OrderRecordScreens.OrderItemRow(this.index, this.item, this.selectedIndex, composer, e4_2.j(this.changed | 1));
        return Unit.INSTANCE;
    }
}
