/*
 * Wraps one CoroutineLauncher.produceFlowState call using the list state, border width, duration
 * and content callback captured at construction.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import app.coroutines.CoroutineLauncher;

public final class ProgressLambda implements sf.p_2 {
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final float borderWidth;
    public final long duration;
    public final sf.l_2 content;

    public ProgressLambda(androidx.compose.foundation.lazy.LazyListState state, float borderWidth, long duration, sf.l_2 content, int flags) {
        this.state = state;
        this.borderWidth = borderWidth;
        this.duration = duration;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed constant is passed through e4_2.j as the changed flags on every invocation.
        // Neither the caller's integer nor any stored value is used.
        int changed = androidx.compose.runtime.e4_2.j(3073);
        CoroutineLauncher.produceFlowState(this.state, this.borderWidth, this.duration, this.content, composer, changed);
        return df.b0_2.a;
    }
}
