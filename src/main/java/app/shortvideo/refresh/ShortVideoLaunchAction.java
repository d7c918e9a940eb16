/*
 * Holds a pager state, a coroutine scope and a tab index. On invoke it builds a ScrollToTabEffect
 * for that pager and index and hands it, together with the scope, to a7.d_2.H.
 */
package app.shortvideo.refresh;

import df.b0_2;

import kotlinx.coroutines.CoroutineScope;

import app.functional.a_2;

public final class ShortVideoLaunchAction implements a_2 {
    public final androidx.compose.foundation.pager.PagerState listState;
    public final CoroutineScope scope;
    public final int tabIndex;

    public ShortVideoLaunchAction(CoroutineScope coroutineScope, androidx.compose.foundation.pager.PagerState lazyListState, int i) {
        this.scope = coroutineScope;
        this.listState = lazyListState;
        this.tabIndex = i;
    }

    @Override
    public final Object invoke() {
        // A new effect object is made on every invoke, so repeated calls each submit their own.
        ScrollToTabEffect effect = new ScrollToTabEffect(this.listState, this.tabIndex, null);
        a7.d_2.H(this.scope, null, effect, 3);
        return b0_2.a;
    }
}
