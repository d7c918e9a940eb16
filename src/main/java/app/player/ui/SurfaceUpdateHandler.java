/*
 * Two one-argument handlers sharing player state. classId 0 takes a Float position: it marks
 * surfaceState TRUE, copies the position into the textureView state and the player's progress,
 * then calls the listener with FALSE. classId 1 takes the player's FrameLayout, records its
 * AspectRatioFrameLayout child and that child's TextureView, then attaches the current Surface
 * when it is valid.
 */
package app.player.ui;

import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.media3.ui.AspectRatioFrameLayout;

import df.b0_2;

import app.video.state.VideoPlayerState;

public final class SurfaceUpdateHandler implements sf.l_2 {
    public final int classId;
    public final MutableState $surfaceState;
    public final MutableState $textureView;
    /**
     * Holds a MutableState of Surface for classId 1, or an sf.l_2 listener for classId 0.
     */
    public final Object $surfaceOrListener;
    public final VideoPlayerState $videoState;

    public SurfaceUpdateHandler(MutableState surfaceState, MutableState textureView, MutableState surface, VideoPlayerState videoPlayerState) {
        this.classId = 1;
        this.$surfaceState = surfaceState;
        this.$textureView = textureView;
        this.$surfaceOrListener = surface;
        this.$videoState = videoPlayerState;
    }

    /**
     * In this classId 0 form the two states hold a TRUE flag and a Float position, whatever their
     * names say.
     */
    public SurfaceUpdateHandler(VideoPlayerState videoPlayerState, sf.l_2 listener, MutableState surfaceState, MutableState textureView) {
        this.classId = 0;
        this.$videoState = videoPlayerState;
        this.$surfaceOrListener = listener;
        this.$surfaceState = surfaceState;
        this.$textureView = textureView;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.classId) {
            case 0:
                Float position = (Float) o;
                this.$surfaceState.setValue(Boolean.TRUE);
                this.$textureView.setValue(position);
                ((MutableState) this.$videoState.progress).setValue(position);
                ((sf.l_2) this.$surfaceOrListener).invoke(Boolean.FALSE);
                return b0_2.a;
            default:
                // Tracks the player's aspect-ratio layout and texture view, then attaches the current surface.
                FrameLayout frameLayout = (FrameLayout) o;
                View childAt = frameLayout.getChildAt(0);
                // If the first child is not an AspectRatioFrameLayout, null is recorded and the
                // TextureView lookup also yields null.
                AspectRatioFrameLayout aspectRatioFrameLayout = childAt instanceof AspectRatioFrameLayout ? (AspectRatioFrameLayout) childAt : null;
                if (!tf.j.b(aspectRatioFrameLayout, this.$surfaceState.getValue())) {
                    this.$surfaceState.setValue(aspectRatioFrameLayout);
                }
                View childAt2 = aspectRatioFrameLayout != null ? aspectRatioFrameLayout.getChildAt(0) : null;
                TextureView textureView = childAt2 instanceof TextureView ? (TextureView) childAt2 : null;
                if (!tf.j.b(textureView, this.$textureView.getValue())) {
                    this.$textureView.setValue(textureView);
                }
                Surface surface = (Surface) ((MutableState) this.$surfaceOrListener).getValue();
                // A null surface is skipped. A non-null one is logged, but setVideoSurface runs
                // only if isValid() is true at that moment.
                if (surface != null) {
                    int hashCode = surface.hashCode();
                    VideoPlayerState videoPlayerState = this.$videoState;
                    Log.d("VideoPlayer", "videoSurfaceUpdate surface=" + hashCode + " videoState=" + videoPlayerState.hashCode());
                    if (surface.isValid()) {
                        videoPlayerState.getPlayer().setVideoSurface(surface);
                    }
                }
                return b0_2.a;
        }
    }
}
