/*
 * Lifecycle onStart action for the video player, the counterpart of OnStopCallback. If
 * save-and-restore is on, it sets the saveAndRestoreVideoState flag to false and launches
 * RestoreVideoStateTask in the given scope. The task gets the listener and the surface, texture
 * view and bitmap holders. Otherwise it resumes playback, but only when every condition checked
 * below holds; if any one fails, the player is left as it is.
 */
package app.video.state;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import home.HomeScreen;

public final class OnStartCallback implements sf.a_2 {
    public final VideoPlayerState videoState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final sf.a_2 fullScreenProvider;
    public final PlayerStateListener playerListener;
    public final MutableState surfaceState;
    public final MutableState textureViewState;
    public final MutableState bitmapState;

    public OnStartCallback(
        VideoPlayerState videoState,
        kotlinx.coroutines.CoroutineScope scope,
        Context context,
        sf.a_2 fullScreenProvider,
        PlayerStateListener playerListener,
        MutableState surfaceState,
        MutableState textureViewState,
        MutableState bitmapState) {
        this.videoState = videoState;
        this.scope = scope;
        this.context = context;
        this.fullScreenProvider = fullScreenProvider;
        this.playerListener = playerListener;
        this.surfaceState = surfaceState;
        this.textureViewState = textureViewState;
        this.bitmapState = bitmapState;
    }

    @Override
    public final Object invoke() {
        VideoPlayerState videoPlayerState = this.videoState;
        Log.d("VideoPlayer", "isSaveAndRestoreVideoState=" + videoPlayerState.isSaveAndRestoreVideoState());
        Log.d("LifecycleView", "onStart " + videoPlayerState.hashCode() + " " + videoPlayerState.isSaveAndRestoreVideoState());
        if (videoPlayerState.isSaveAndRestoreVideoState()) {
             ((MutableState) videoPlayerState.saveAndRestoreVideoState).setValue(Boolean.FALSE);
             a7.d_2.H(scope, ti.n_2.a, new RestoreVideoStateTask(videoPlayerState, playerListener, surfaceState, textureViewState, bitmapState, null), 2);
        } else {
             // Resume needs all of these: tf.j.b(HomeScreen.current, context) returns true, the
             // full-screen provider returns true, the player is not in picture-in-picture, and
             // shouldResume is set.
             if (tf.j.b(HomeScreen.current, context) && ((Boolean) this.fullScreenProvider.invoke()).booleanValue() && !videoPlayerState.isInPipMode() && videoPlayerState.shouldResume) {
                  videoPlayerState.play();
             }
        }
        return df.b0_2.a;
    }
}
