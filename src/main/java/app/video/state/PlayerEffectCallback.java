/*
 * One callback class serves three lambdas, picked by variant; first, second and third hold
 * captured values whose types depend on the variant. Variant 0 is a DisposableEffect body that
 * calls handleUserInteraction and returns a JobDisposable for the visibility state. Variant 1
 * toggles control visibility. Any other variant takes a length from the u0.c0_2 result and passes
 * it to u0.o_2.n.
 */
package app.video.state;

import androidx.compose.runtime.MutableState;

public final class PlayerEffectCallback implements sf.l_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public PlayerEffectCallback(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                tf.j.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) obj);
                VideoPlayerState videoState = (VideoPlayerState) this.first;
                kotlinx.coroutines.CoroutineScope proxyScope = (kotlinx.coroutines.CoroutineScope) this.second;
                MutableState scaffoldVisible = (MutableState) this.third;
                PlayerControllerKt.handleUserInteraction(videoState, proxyScope, scaffoldVisible, true);
                return new JobDisposable(scaffoldVisible);
            }
            case 1: {
                VideoPlayerState videoState = (VideoPlayerState) this.first;
                // handleUserInteraction runs only when the toggle has just made the controls
                // visible, with the same scope and state as in variant 0; hiding the controls
                // calls nothing further.
                videoState.setControlsVisible(!videoState.isControlsVisible());
                if (videoState.isControlsVisible()) {
                    PlayerControllerKt.handleUserInteraction(videoState, (kotlinx.coroutines.CoroutineScope) this.second, (MutableState) this.third, true);
                }
                return df.b0_2.a;
            }
            default: {
                u0.c0_2 result = (u0.c0_2) obj;
                // The range passed is 0 to the length of result.f.a.a.k; for example, a
                // 12-character value gives 0 to 12.
                int length = result.f.a.a.k.length();
                q.k0_2 state = (q.k0_2) this.second;
                u0.o_2.n(state, (u0.e0_2) this.third, result, 0, length);
                return df.b0_2.a;
            }
        }
    }
}
