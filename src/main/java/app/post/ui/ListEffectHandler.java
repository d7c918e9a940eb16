/*
 * Provides three one-argument callbacks over one list, chosen by kind. Kind 0 returns a
 * disposable-effect result built from the list. Kind 1 places every Placeable at offset 0,0 with
 * placeRelative, and any other kind places them at 0,0 with place, so the two placement branches
 * differ only in which call they use.
 */
package app.post.ui;

import androidx.compose.runtime.DisposableEffectScope;

import app.functional.Lambda1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.layout.Placeable;

import java.util.ArrayList;

public final class ListEffectHandler implements Lambda1 {
    public final ArrayList items;
    public final int kind;

    public ListEffectHandler(int n2, ArrayList arrayList) {
        this.kind = n2;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope)object, "$this$DisposableEffect");
                // Hands the whole list to SelectImageWidgetKt, which becomes the value this
                // DisposableEffect callback returns.
                return new SelectImageWidgetKt(this.items);
            }
            case 1: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
                ArrayList items = this.items;
                int size = items.size();
                // Every item goes to the same 0,0 offset in list order, so all children share one
                // position.
                for (int n2 = 0; n2 < size; n2++) {
                    Placeable.PlacementScope.placeRelative(placementScope, (Placeable)items.get(n2), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
                ArrayList items = this.items;
                int size = items.size();
                for (int n2 = 0; n2 < size; n2++) {
                    Placeable.PlacementScope.place(placementScope, (Placeable)items.get(n2), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
