/*
 * Selects a list index: invoke stores the index in the selected-index state at once, then starts
 * an IndexSelectCoroutine in the given scope with the animate flag, list state and index. The
 * state is written before the coroutine is launched, so the new index is stored whatever the
 * coroutine later does.
 */
package app.compose.layout;

import androidx.compose.runtime.MutableState;
import a7.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.functional.Lambda0;
import androidx.compose.foundation.lazy.LazyListState;

public final class IndexSelectAction2 implements Lambda0 {
    public final int index;
    public final CoroutineScope scope;
    public final MutableState selectedIndex;
    public final boolean animate;
    public final LazyListState listState;

    public IndexSelectAction2(int index, CoroutineScope scope, MutableState selectedIndex, boolean animate, LazyListState listState) {
        this.index = index;
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.animate = animate;
        this.listState = listState;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        int index = this.index;
        // The index is boxed to Integer, so readers of this state see an Integer.
        this.selectedIndex.setValue(Integer.valueOf(index));
        IndexSelectCoroutine coroutine = new IndexSelectCoroutine(this.animate, this.listState, index);
        // Starts the coroutine in the given scope with the default context and start mode.
        CoroutineLauncher.launch(this.scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
