/*
 * DisposableEffect body that connects error handling to the player for as long as the effect is
 * active. It builds a PlayerErrorListener from the state, the bar-visibility holder and the
 * autoRetry flag. It marks the state attached, adds the listener to the player, and registers a
 * PlayerLifecycleObserver that removes the listener and clears attached on ON_DESTROY. The
 * returned PlayerListenerDisposable gets the same state, listener, owner and observer.
 */
package app.video.state;

import app.compose3.BarVisibilityState;

public final class PlayerDisposableEffect implements sf.l_2 {
    public final VideoPlayerState videoState;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final BarVisibilityState stateHolder;
    public final boolean autoRetry;

    public PlayerDisposableEffect(VideoPlayerState videoState,
                                  androidx.lifecycle.LifecycleOwner lifecycleOwner,
                                  BarVisibilityState stateHolder,
                                  boolean autoRetry) {
        this.videoState = videoState;
        this.lifecycleOwner = lifecycleOwner;
        this.stateHolder = stateHolder;
        this.autoRetry = autoRetry;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is only cast and passed to tf.j.f together with its receiver name; it is not
        // used otherwise.
        tf.j.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) scope);

        // Create Error Listener
        var playerState = videoState;
        BarVisibilityState stateHolder = this.stateHolder;
        boolean autoRetry = this.autoRetry;
        var errorListener = new PlayerErrorListener(
            playerState,
            stateHolder,
            autoRetry
        );

        // Mark as attached and register listener
        videoState.attached = true;
        // The same errorListener instance goes to the player, the observer and the disposable, so
        // either cleanup path can remove exactly the listener added here.
        videoState.getPlayer().addListener(errorListener);

        // Create Lifecycle Observer
        var lifecycleObserver = new PlayerLifecycleObserver(
            videoState,
            errorListener
        );

        // Add observer to lifecycle
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);

        // Return disposable to clean up resources
        return new PlayerListenerDisposable(
            videoState,
            errorListener,
            lifecycleOwner,
            lifecycleObserver
        );
    }
}
