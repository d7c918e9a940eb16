package app.video.state;

/**
 * On ON_DESTROY this observer only clears attached. It removes no listener.
 */
public final class PlayerDestroyObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final VideoState videoState;

    public PlayerDestroyObserver(VideoState videoState) {
        this.videoState = videoState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            VideoState playerState = videoState;
            playerState.attached = false;
        }
    }
}
