/*
 * DisposableEffect body that copies its three captured values into a new SurfaceReleaseDisposable
 * and returns it; nothing else happens when the effect starts.
 */
package app.video.state;

public final class PlayerDisposableFactory implements sf.l_2 {
    public final sf.a_2 onDispose;
    public final boolean releaseSurface;
    public final VideoPlayerState videoState;

    public PlayerDisposableFactory(sf.a_2 onDispose, boolean releaseSurface, VideoPlayerState videoState) {
        this.onDispose = onDispose;
        this.releaseSurface = releaseSurface;
        this.videoState = videoState;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is cast and passed to tf.j.f but not used further.
        tf.j.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) scope);
        boolean releaseSurface = this.releaseSurface;
        var videoState = this.videoState;
        var onDispose = this.onDispose;
        return new SurfaceReleaseDisposable(onDispose, releaseSurface, videoState);
    }
}
