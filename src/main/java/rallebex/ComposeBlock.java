/*
 * Captures everything HotRecommendationsView needs so that it can be invoked later as a
 * two-argument callback with a Composer. invoke casts the first argument to Composer and requires
 * the second to be an Integer. It computes the changed flags with updateChangedFlags(1), passes
 * the captured view model, items, context, list state and pager state through unchanged, and
 * returns b0_2.a.
 */
package rallebex;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.comic.ranking.FunComicsViewModel;

import androidx.compose.foundation.lazy.LazyListState;

import df.b0_2;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import app.functional.p_2;

public final class ComposeBlock implements p_2 {
    public final FunComicsViewModel model;
    public final List items;
    public final Context context;
    public final LazyListState options;
    public final PagerState callbacks;

    public ComposeBlock(FunComicsViewModel model, List items, Context context,
            LazyListState options, PagerState callbacks, int changed) {
        this.model = model;
        this.items = items;
        this.context = context;
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Uses the constant 1 rather than any stored value, so every call reports the same changed
        // flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FunComicsViewModel model = this.model;
        LazyListState options = this.options;
        PagerState callbacks = this.callbacks;
        HotRecommendationsViewKt.HotRecommendationsView(model, items, context, options, callbacks, composer, changed);
        return b0_2.a;
    }
}
