package app.compose.layout;

import df.b0_2;

public final class ScopedActionLauncher implements sf.a_2 {
    public final sf.p_2 action;
    public final int id;
    public final Object extra;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean flag;
    public final androidx.compose.foundation.pager.PagerState state;

    public ScopedActionLauncher(sf.p_2 action, int id, Object extra, kotlinx.coroutines.CoroutineScope scope, boolean flag, androidx.compose.foundation.pager.PagerState state) {
        this.action = action;
        this.id = id;
        this.extra = extra;
        this.scope = scope;
        this.flag = flag;
        this.state = state;
    }

    /**
     * The callback sees the id and extra first. Only afterwards is a ScrollToTabCoroutine2 for
     * the same id handed to a7.d_2.H with the scope.
     */
    @Override // sf.a_2
    public final Object invoke() {
        int id = this.id;
        this.action.invoke(Integer.valueOf(id), this.extra);
        a7.d_2.H(this.scope, null, new ScrollToTabCoroutine2(this.flag, this.state, id), 3);
        return b0_2.a;
    }
}
