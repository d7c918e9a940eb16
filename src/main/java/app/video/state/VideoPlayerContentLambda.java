/*
 * Holds the arguments of one BufferingIndicatorKt.BufferingIndicator call and repeats it with the
 * Composer given as the first argument, ignoring the second. The field named resizeMode is the int
 * that gets bit 0 set and goes through e4_2.j, and flags is passed as is.
 */
package app.video.state;

import androidx.compose.runtime.e4_2;

public final class VideoPlayerContentLambda implements sf.p_2 {
    public final long startPositionMs;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean autoPlay;
    public final int resizeMode;
    public final int flags;

    public VideoPlayerContentLambda(long startPositionMs, androidx.compose.ui.Modifier modifier, boolean autoPlay, int resizeMode, int flags) {
        this.startPositionMs = startPositionMs;
        this.modifier = modifier;
        this.autoPlay = autoPlay;
        this.resizeMode = resizeMode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BufferingIndicatorKt.BufferingIndicator(this.startPositionMs, this.modifier, this.autoPlay, (androidx.compose.runtime.Composer) p1, e4_2.j(this.resizeMode | 1), this.flags);
        return df.b0_2.a;
    }
}
