/*
 * Holds every argument of one VideoPlayerKt.VideoPlayer call, including the changed masks and the
 * defaults value, and repeats that call with the Composer it is given. The stored fields never
 * change, so each invocation passes the same parameters.
 */
package app.video.state;

import androidx.compose.runtime.e4_2;

public final class VideoPlayerComposable implements sf.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final VideoPlayerState videoState;
    public final boolean autoPlay;
    public final boolean showControls;
    public final boolean loop;
    public final boolean muted;
    public final boolean fullScreen;
    public final boolean keepScreenOn;
    public final boolean showBuffering;
    public final sf.a_2 onBack;
    public final boolean pipEnabled;
    public final boolean gesturesEnabled;
    public final boolean showTitle;
    public final sf.a_2 onFullScreenToggle;
    public final int resizeMode;
    public final sf.a_2 onPlaybackEnded;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public VideoPlayerComposable(
        androidx.compose.ui.Modifier modifier,
        VideoPlayerState videoState,
        boolean autoPlay,
        boolean showControls,
        boolean loop,
        boolean muted,
        boolean fullScreen,
        boolean keepScreenOn,
        boolean showBuffering,
        sf.a_2 onBack,
        boolean pipEnabled,
        boolean gesturesEnabled,
        boolean showTitle,
        sf.a_2 onFullScreenToggle,
        int resizeMode,
        sf.a_2 onPlaybackEnded,
        int changed,
        int changed1,
        int defaults) {
        this.modifier = modifier;
        this.videoState = videoState;
        this.autoPlay = autoPlay;
        this.showControls = showControls;
        this.loop = loop;
        this.muted = muted;
        this.fullScreen = fullScreen;
        this.keepScreenOn = keepScreenOn;
        this.showBuffering = showBuffering;
        this.onBack = onBack;
        this.pipEnabled = pipEnabled;
        this.gesturesEnabled = gesturesEnabled;
        this.showTitle = showTitle;
        this.onFullScreenToggle = onFullScreenToggle;
        this.resizeMode = resizeMode;
        this.onPlaybackEnded = onPlaybackEnded;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The first argument must be a Composer; the second is never read.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 of changed is set before e4_2.j, for example 0b100 becomes 0b101. changed1 goes
        // through e4_2.j without that bit, and defaults is passed as stored.
        VideoPlayerKt.VideoPlayer(this.modifier, this.videoState, this.autoPlay, this.showControls, this.loop, this.muted, this.fullScreen, this.keepScreenOn, this.showBuffering, this.onBack, this.pipEnabled, this.gesturesEnabled, this.showTitle, this.onFullScreenToggle, this.resizeMode, this.onPlaybackEnded, (androidx.compose.runtime.Composer) p1, e4_2.j(this.changed | 1), e4_2.j(this.changed1), this.defaults);
        return df.b0_2.a;
    }
}
