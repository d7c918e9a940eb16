/*
 * Replays a VideoListItemKt.VideoListItemExpanded call with the captured modifier, video, selected
 * and expanded flags, elevation and content whenever it is invoked with a Composer.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import com.video.bean.Video;

import df.b0_2;

import app.functional.p_2;

public final class VideoCardComposableLambda implements p_2 {
    public final p_2 content;
    public final float elevation;
    public final boolean expanded;
    public final int flags;
    public final int defaultMask;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final Video video;

    /**
     * The first int is stored as flags and the second as defaultMask; only flags is altered before
     * the call.
     */
    public VideoCardComposableLambda(androidx.compose.ui.Modifier modifier2, Video video2, boolean z, boolean z2, float f, p_2 lambda2, int i, int i2) {
        this.modifier = modifier2;
        this.video = video2;
        this.selected = z;
        this.expanded = z2;
        this.elevation = f;
        this.content = lambda2;
        this.flags = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags gets bit 0 set and passes through e4_2.j, while defaultMask is forwarded unchanged
        // as the last argument, so the callee receives two different flag words.
        int mixBits = e4_2.j(this.flags | 1);
        p_2 lambda2 = this.content;
        int i = this.defaultMask;
        VideoListItemKt.VideoListItemExpanded(this.modifier, this.video, this.selected, this.expanded, this.elevation, lambda2, composer, mixBits, i);
        return b0_2.a;
    }
}
