package app.compose.layout;

import a7.CoroutineLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.functional.Lambda0;
import app.functional.Lambda2;
import androidx.compose.foundation.pager.PagerState;

/**
 * Click handler for one tab: starts a scroll coroutine for index, then reports the tap to onTap.
 */
public final class LaunchOnClick implements Lambda0 {
    public final CoroutineScope scope;
    public final boolean enabled;
    public final PagerState parent;
    public final Lambda2 onTap;
    public final Object ordinal;
    public final int index;

    public LaunchOnClick(CoroutineScope coroutineScope, Lambda2 lambda2, int i, Object obj, boolean z, PagerState pagerState) {
        this.scope = coroutineScope;
        this.onTap = lambda2;
        this.index = i;
        this.ordinal = obj;
        this.enabled = z;
        this.parent = pagerState;
    }

    @Override
    public final Object invoke() {
        ScrollToTabCoroutine2 tabScrollCoroutine = new ScrollToTabCoroutine2(this.enabled, this.parent, this.index);
        CoroutineLauncher.launch(this.scope, null, tabScrollCoroutine, 3);
        Lambda2 lambda2 = this.onTap;
        // onTap is optional; when it is null, only the scroll is started. It receives the index
        // boxed as an Integer and ordinal unchanged.
        if (lambda2 != null) {
            lambda2.invoke(Integer.valueOf(this.index), this.ordinal);
        }
        return Unit.INSTANCE;
    }
}
