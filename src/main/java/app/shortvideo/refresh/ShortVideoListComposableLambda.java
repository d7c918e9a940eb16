/*
 * Captures the arguments of one ShortVideoScrollableTabRowKt.ShortVideoScrollableTabRow call and
 * replays them whenever invoke is given a Composer. The tab row is then recomposed with the same
 * modifier, alignment, pager state, items, callbacks, spacing, indicator and tab map.
 */
package app.shortvideo.refresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import df.b0_2;

import java.util.List;
import java.util.Map;

import app.functional.l_2;
import app.functional.p_2;

public final class ShortVideoListComposableLambda implements p_2 {
    public final androidx.compose.ui.BiasAlignment alignment;
    public final int flags;
    public final androidx.compose.runtime.internal.ComposableLambda indicator;
    public final List items;
    public final androidx.compose.foundation.pager.PagerState listState;
    public final androidx.compose.ui.Modifier modifier;
    public final l_2 onPageChange;
    public final l_2 onTabSelected;
    public final float spacing;
    public final Map tabs;

    /**
     * The first l_2 is kept as onTabSelected and the second as onPageChange, and they are
     * forwarded in that order, so swapping them at a call site swaps the callbacks without any
     * error.
     */
    public ShortVideoListComposableLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.BiasAlignment alignment2, androidx.compose.foundation.pager.PagerState lazyListState, List list, l_2 lambda1, l_2 lambda12, float f, androidx.compose.runtime.internal.ComposableLambda composableLambda, Map map, int i) {
        this.modifier = modifier;
        this.alignment = alignment2;
        this.listState = lazyListState;
        this.items = list;
        this.onTabSelected = lambda1;
        this.onPageChange = lambda12;
        this.spacing = f;
        this.indicator = composableLambda;
        this.tabs = map;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int mixBits = e4_2.j(this.flags | 1);
        // The indicator is cast to Function2 because the field is typed as ComposableLambda while
        // the callee takes a two-argument function; the flags get bit 0 set before e4_2.j.
        ShortVideoScrollableTabRowKt.ShortVideoScrollableTabRow(this.modifier, this.alignment, this.listState, this.items, this.onTabSelected, this.onPageChange, this.spacing, (kotlin.jvm.functions.Function2) this.indicator, this.tabs, composer, mixBits, 0);
        return b0_2.a;
    }
}
