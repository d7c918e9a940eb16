/*
 * Lifecycle observer that sets the player state's attached flag to false when its owner reaches
 * ON_DESTROY and ignores every other event. Unlike PlayerLifecycleObserver, it removes no listener
 * from the player.
 */
package app.video.state;

public final class PlayerDestroyObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final VideoPlayerState videoState;

    public PlayerDestroyObserver(VideoPlayerState videoState) {
        this.videoState = videoState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            VideoPlayerState playerState = videoState;
            playerState.attached = false;
        }
    }
}
