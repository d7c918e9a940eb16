/*
 * Adapts a two-argument callback into a call of HomeCategoryPageKt.CategoryPage. It forwards the
 * view model, list state and index captured at construction, plus the Composer that arrives as the
 * first argument.
 */
package app.homepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda2;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

public final class ConfigLambda implements Lambda2 {
    public final HomeViewModel viewModel;
    public final LazyListState listState;
    public final int index;
    public final int changed;

    public ConfigLambda(HomeViewModel viewModel, LazyListState listState, int index, int changed) {
        this.viewModel = viewModel;
        this.listState = listState;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The second argument is only checked, never read: the Integer cast plus getClass throws
        // on null or on a non-Integer. The stored changed value goes to e4_2.j with bit 0 set.
        HomeCategoryPageKt.CategoryPage(
                this.viewModel,
                this.listState,
                this.index,
                composer,
                e4_2.j(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
