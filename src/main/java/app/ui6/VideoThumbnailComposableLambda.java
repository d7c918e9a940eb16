/*
 * Replays a VideoListItemKt.VideoListItem call with the captured modifier, video, selected flag,
 * elevation and content for each Composer passed to invoke.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import com.video.bean.Video;

import df.b0_2;

import app.functional.p_2;

public final class VideoThumbnailComposableLambda implements p_2 {
    public final p_2 content;
    public final float elevation;
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final Video video;

    public VideoThumbnailComposableLambda(androidx.compose.ui.Modifier modifier2, Video video2, boolean z, float f, p_2 lambda2, int i) {
        this.modifier = modifier2;
        this.video = video2;
        this.selected = z;
        this.elevation = f;
        this.content = lambda2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike the expanded card, no default mask is forwarded; the only flag word is the stored
        // flags with bit 0 set, passed through e4_2.j.
        int mixBits = e4_2.j(this.flags | 1);
        float f = this.elevation;
        p_2 lambda2 = this.content;
        VideoListItemKt.VideoListItem(this.modifier, this.video, this.selected, f, lambda2, composer, mixBits);
        return b0_2.a;
    }
}
