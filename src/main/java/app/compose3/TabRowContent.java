/*
 * Replays a PagingViewKt.PagingView call with stored arguments. These are a modifier, an
 * InfinitePagerState, PaddingValues, a PageSize, a float width, a vertical BiasAlignment, a
 * scrollable flag and composable content. When invoked with a Composer, it passes them in that
 * order, followed by the Composer. Two flag values from e4_2.j come last: one from changed with
 * bit 0 set, one from changed1 unchanged.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda2;

public final class TabRowContent implements Lambda2 {
    public final androidx.compose.ui.Modifier modifier;
    public final InfinitePagerState pagerState;
    public final androidx.compose.foundation.layout.PaddingValues tabColors;
    public final androidx.compose.foundation.pager.PageSize tabIndicatorConfig;
    public final float width;
    public final androidx.compose.ui.BiasAlignment.Vertical horizontalAlignment;
    public final boolean scrollable;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    /**
     * changed1 is not ORed with 1: changed = 4 and changed1 = 4 give inputs 5 and 4 to e4_2.j.
     */
    public final int changed1;

    public TabRowContent(androidx.compose.ui.Modifier modifier, InfinitePagerState pagerState, androidx.compose.foundation.layout.PaddingValues tabColors, androidx.compose.foundation.pager.PageSize tabIndicatorConfig, float width, androidx.compose.ui.BiasAlignment.Vertical horizontalAlignment, boolean scrollable, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.tabColors = tabColors;
        this.tabIndicatorConfig = tabIndicatorConfig;
        this.width = width;
        this.horizontalAlignment = horizontalAlignment;
        this.scrollable = scrollable;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int mixBits = androidx.compose.runtime.e4_2.j(this.changed | 1);
        int mixBits2 = androidx.compose.runtime.e4_2.j(this.changed1);
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        // content is cast to Function3 to match PagingView's parameter type. The remaining values
        // go in as PaddingValues, PageSize, float and BiasAlignment.Vertical, in that order.
        PagingViewKt.PagingView(this.modifier, this.pagerState, this.tabColors, this.tabIndicatorConfig, this.width, this.horizontalAlignment, this.scrollable, (kotlin.jvm.functions.Function3) content, composer, mixBits, mixBits2);
        return df.b0_2.a;
    }
}
