/*
 * Lifecycle onStop action for the video player, paired with OnStartCallback. In save-and-restore
 * mode it copies the current TextureView frame into bitmapState and records playWhenReady and
 * volume. It then detaches the listener and surface, stops the player and clears PlayerStateCache.
 * Otherwise it only pauses, under the conditions checked below.
 */
package app.video.state;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import home.HomeScreen;

public final class OnStopCallback implements sf.a_2 {
    public final VideoPlayerState videoState;
    public final PlayerStateListener playerListener;
    public final Context context;
    public final MutableState textureViewState;
    public final MutableState bitmapState;
    public final MutableState surfaceState;

    public OnStopCallback(VideoPlayerState videoState, PlayerStateListener playerListener, Context context, MutableState textureViewState, MutableState bitmapState, MutableState surfaceState) {
        this.videoState = videoState;
        this.playerListener = playerListener;
        this.context = context;
        this.textureViewState = textureViewState;
        this.bitmapState = bitmapState;
        this.surfaceState = surfaceState;
    }

    @Override
    public final Object invoke() {
        final VideoPlayerState videoPlayerState = this.videoState;
        Log.d("LifecycleView", "onStop " + videoPlayerState.hashCode() + " " + videoPlayerState.isSaveAndRestoreVideoState());
        if (videoPlayerState.isSaveAndRestoreVideoState()) {
            // textureViewState may hold null, and then null is stored as the bitmap.
            TextureView textureView = (TextureView) this.textureViewState.getValue();
            Bitmap bitmap = textureView != null ? textureView.getBitmap() : null;
            this.bitmapState.setValue(bitmap);
            // playWhenReady and volume are read before stop, so the saved values describe the
            // player as it was running.
            videoPlayerState.savedPlayWhenReady = videoPlayerState.getPlayer().getPlayWhenReady();
            ((MutableState) videoPlayerState.volumeState).setValue(videoPlayerState.getPlayer().getVolume());
            videoPlayerState.getPlayer().removeListener(this.playerListener);
            // The listener is removed before stop, so it sees no events caused by the stop itself.
            videoPlayerState.getPlayer().clearVideoSurface((Surface) this.surfaceState.getValue());
            videoPlayerState.getPlayer().stop();
            // Every entry of the shared PlayerStateCache is dropped, not only this player's.
            PlayerStateCache.entries.clear();
        }
        else {
            // Pauses only when tf.j.b(HomeScreen.current, context) is true, the player is not in
            // picture-in-picture and the playback state is 3 or 2. In picture-in-picture, playback
            // continues after onStop.
            if (tf.j.b(HomeScreen.current, this.context) && !videoPlayerState.isInPipMode() && (videoPlayerState.getPlaybackState() == 3 || videoPlayerState.getPlaybackState() == 2)) {
                Log.d("LifecycleView", "onStop pauseVideo");
                videoPlayerState.pause();
            }
        }
        return df.b0_2.a;
    }
}
