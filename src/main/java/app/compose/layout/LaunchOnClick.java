/*
 * Click action that launches ScrollToTabCoroutine2 for index on the pager, then reports the index
 * and its attached object to an optional two-argument callback.
 */
package app.compose.layout;

import a7.CoroutineLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.functional.Lambda0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;

public final class LaunchOnClick implements Lambda0<Unit> {
    public final CoroutineScope scope;
    public final boolean enabled;
    public final PagerState parent;
    public final Function2 onTap;
    public final Object ordinal;
    public final int index;

    public LaunchOnClick(CoroutineScope coroutineScope, Function2 lambda2, int i, Object obj, boolean z, PagerState pagerState) {
        this.scope = coroutineScope;
        this.onTap = lambda2;
        this.index = i;
        this.ordinal = obj;
        this.enabled = z;
        this.parent = pagerState;
    }

    @Override
    public final Unit invoke() {
        // Unlike IndexSelectAction, this launches the scroll before the callback and writes no
        // selection state. The callback runs synchronously while the scroll proceeds in the
        // coroutine.
        ScrollToTabCoroutine2 tabScrollCoroutine = new ScrollToTabCoroutine2(this.enabled, this.parent, this.index);
        CoroutineLauncher.launch(this.scope, null, tabScrollCoroutine, 3);
        Function2 lambda2 = this.onTap;
        // onTap may be null, in which case only the scroll happens.
        if (lambda2 != null) {
            lambda2.invoke(Integer.valueOf(this.index), this.ordinal);
        }
        return Unit.INSTANCE;
    }
}
