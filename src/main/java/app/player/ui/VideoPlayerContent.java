/*
 * Stores every argument of a ControlsOverlay call and, when invoked with a Composer, replays that
 * call. The stored changed flags are ORed with 1 and passed through e4_2.j before use. The second
 * invoke argument is ignored, and 0 is passed as the last argument.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import df.b0_2;

import app.video.state.VideoPlayerState;

public final class VideoPlayerContent implements sf.p_2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final VideoPlayerState $videoState;
    public final boolean $autoPlay;
    public final boolean $showControls;
    public final boolean $fullscreen;
    public final boolean $muted;
    public final sf.a_2 $onBack;
    public final sf.l_2 $onError;
    public final int $changed;

    public VideoPlayerContent(androidx.compose.ui.Modifier modifier, VideoPlayerState videoPlayerState, boolean autoPlay, boolean showControls, boolean fullscreen, boolean muted, sf.a_2 onBack, sf.l_2 onError, int changed) {
        this.$modifier = modifier;
        this.$videoState = videoPlayerState;
        this.$autoPlay = autoPlay;
        this.$showControls = showControls;
        this.$fullscreen = fullscreen;
        this.$muted = muted;
        this.$onBack = onBack;
        this.$onError = onError;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // ORing in 1 sets the lowest bit of the stored flags before e4_2.j sees them.
        int updatedFlags = e4_2.j(this.$changed | 1);
        sf.a_2 onBack = this.$onBack;
        sf.l_2 onError = this.$onError;
        VideoControlsKt.ControlsOverlay(this.$modifier, this.$videoState, this.$autoPlay, this.$showControls, this.$fullscreen, this.$muted, onBack, onError, composer, updatedFlags, 0);
        return b0_2.a;
    }
}
