/*
 * Click action for a tab index. It stores the index in a MutableState, passes it to an optional
 * listener, then launches ScrollToTabCoroutine2 on the scope to move the pager.
 */
package app.compose.layout;

import androidx.compose.runtime.MutableState;
import a7.CoroutineLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.functional.Lambda0;
import app.functional.Lambda1;
import androidx.compose.foundation.pager.PagerState;

public final class IndexSelectAction implements Lambda0 {

    public final MutableState ordinal;
    public final boolean order;
    public final Lambda1 parent;
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int index;

    public IndexSelectAction(int i, Lambda1 lambda1, CoroutineScope coroutineScope, MutableState mutableState, boolean z, PagerState pagerState) {
        this.index = i;
        this.parent = lambda1;
        this.scope = coroutineScope;
        this.ordinal = mutableState;
        this.order = z;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // The selection is recorded synchronously; only the pager scroll is deferred to the
        // coroutine.
        this.ordinal.setValue(Integer.valueOf(index));
        Lambda1 latestScanResult = this.parent;
        // parent may be null, in which case only the state update and the scroll happen.
        if (latestScanResult != null) {
            latestScanResult.invoke(Integer.valueOf(index));
        }
        ScrollToTabCoroutine2 scrollToTabCoroutine = new ScrollToTabCoroutine2(this.order, this.pagerState, this.index);
        CoroutineLauncher.launch(this.scope, null, scrollToTabCoroutine, 3);
        return Unit.INSTANCE;
    }
}
