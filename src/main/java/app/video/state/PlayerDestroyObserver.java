package app.video.state;

/**
 * On ON_DESTROY this observer only clears attached. It removes no listener.
 */
public final class PlayerDestroyObserver implements androidx.lifecycle.t_2 {
    public final VideoPlayerState videoState;

    public PlayerDestroyObserver(VideoPlayerState videoState) {
        this.videoState = videoState;
    }

    @Override
    public final void e(androidx.lifecycle.v_2 lifecycleOwner, androidx.lifecycle.m_2.a_2 event) {
        if (event == androidx.lifecycle.m_2.a_2.ON_DESTROY) {
            VideoPlayerState playerState = videoState;
            playerState.attached = false;
        }
    }
}
