/*
 * Packs nine unrelated two-argument callbacks into one class. The kind selects one, and each reads
 * the single captured object as a different type. The branches cover horizontal alignment, a float
 * state update, paging list registration, composable calls for a top bar and a recharge item, a
 * scroll jump, list saving through a saver, emitting a path to a view model, and launching a
 * fling. Callers must pair each kind with the captured type its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import ai.syreno.AIMakeViewModel;
import app.alignment.AxisAlignment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.functional.Lambda0;
import app.functional.Lambda2;
import app.launcher.Launcher;
import app.layout.measure.ScrollPosition;
import app.paging.LazyPagingScope;
import app.pay.ListItemRenderer;
import app.pointer.InputScope;
import oa.RechargeRecordComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.saveable.SaverScope;
import app.scroll.ScrollUtilsKt;
import app.scrolling.FlingLambda;
import app.scrolling.ScrollController;
import androidx.compose.ui.unit.LayoutDirection;
import app.video.player.VideoUiPlayer;
import app.video.wrappers.IndexedItemAccessor;
import app.video.wrappers.IndexedItemRenderer;
import com.video.bean.ReChargeHistory;
import mypost.MyPostTopBarKt;

import java.util.ArrayList;
import java.util.List;

public final class DispatchingFunction2 implements Lambda2 {
    public final int kind;
    public final Object captured;

    public DispatchingFunction2(int flags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    int size = (Integer) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    return ((AxisAlignment.Horizontal) this.captured).align(0, size, layoutDirection);
                }
            case 1:
                {
                    float floatValue = (Float) first;
                    ((Float) second).floatValue();
                    VideoUiPlayer.updateValue(floatValue, (MutableState) this.captured);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyPagingScope lazyPagingScope = (LazyPagingScope) first;
                    List list = (List) second;
                    Intrinsics.checkNotNullParameter(lazyPagingScope, "$this$DefaultBasePagingListView");
                    Intrinsics.checkNotNullParameter(list, "lazyPagingItems");
                    // Items are keyed through keyLambda and read by index from the list. The count
                    // is taken once here, so the registration covers the list's size at this call.
                    androidx.media3.ui.compose.c_2 keyLambda = new androidx.media3.ui.compose.c_2(1);
                    int size = list.size();
                    IndexedItemRenderer indexedItemRenderer = new IndexedItemRenderer(keyLambda, list, 0);
                    IndexedItemAccessor indexedItemAccessor = new IndexedItemAccessor(0, list);
                    lazyPagingScope.items(size, indexedItemRenderer, indexedItemAccessor, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new ListItemRenderer(list, (Context) this.captured, 2)));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // This branch and kind 6 both pass e4_2.j(1) as the changed argument, whatever
                    // Integer arrives.
                    int changed = e4_2.j(1);
                    MyPostTopBarKt.myPostTopBar((Lambda0) this.captured, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    InputScope inputScope = (InputScope) first;
                    // Scrolls the captured position by handing it the delta carried by the second
                    // argument.
                    long delta = ((ScrollUtilsKt) second).delta;
                    ((ScrollPosition) this.captured).scrollTo(delta);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SaverScope saverScope = (SaverScope) first;
                    // The captured saver produces the list. Every non-null element must pass
                    // canBeSaved, and null elements are accepted without a check.
                    List list = (List) ((Lambda2) this.captured).invoke(saverScope, second);
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        // The index is advanced before the check, so the message reports index -
                        // 1, which is the element's real position: a failing third element yields
                        // "item at index 2".
                        index++;
                        if (item != null && !saverScope.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + (index - 1) + " can't be saved: " + item).toString());
                        }
                    }
                    // An empty list is saved as null. Otherwise a new ArrayList copy is returned,
                    // so later changes to the source list do not alter the saved value.
                    if (list.isEmpty()) {
                        return null;
                    }
                    return new ArrayList<>(list);
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = e4_2.j(1);
                    RechargeRecordComposablesKt.RechargeHistoryItem((ReChargeHistory) this.captured, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String path = (String) first;
                    ((Long) second).getClass();
                    Intrinsics.checkNotNullParameter(path, "path");
                    ((AIMakeViewModel) this.captured).secondaryInput.emit(null, path);
                    return Unit.INSTANCE;
                }
            default:
                {
                    float firstValue = (Float) first;
                    float secondValue = (Float) second;
                    ScrollController scrollController = (ScrollController) this.captured;
                    // Launches a FlingLambda with both float values on the controller's coroutine
                    // scope, and returns TRUE whatever the launched block later does.
                    Launcher.launch(scrollController.getCoroutineScope(), null, new FlingLambda(scrollController, firstValue, secondValue, null), 3);
                    return Boolean.TRUE;
                }
        }
    }

    /**
     * Two-argument form that sets the same kind and captured fields as the three-argument
     * constructor.
     */
    public DispatchingFunction2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
