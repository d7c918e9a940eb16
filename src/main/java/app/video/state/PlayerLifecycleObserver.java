/*
 * Lifecycle observer created by PlayerDisposableEffect. Only on ON_DESTROY, it removes the error
 * listener it was given from the player and sets attached to false. The removal must use the same
 * listener instance that was added, or the player keeps it.
 */
package app.video.state;

public final class PlayerLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final VideoPlayerState videoState;
    public final PlayerErrorListener errorListener;

    public PlayerLifecycleObserver(VideoPlayerState videoState, PlayerErrorListener errorListener) {
        this.videoState = videoState;
        this.errorListener = errorListener;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            var state = videoState;

            // Remove player listener
            state.getPlayer().removeListener(errorListener);

            // Mark as not attached
            state.attached = false;
        }
    }
}
