/*
 * Replays a SelectImageWidgetKt.SelectImageWidget call for the captured video and selected flag
 * each time it is invoked with a Composer, passing the stored flags with bit 0 set through e4_2.j.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import com.video.bean.Video;

import df.b0_2;

import app.functional.p_2;

public final class VideoInfoComposableLambda implements p_2 {
    public final int flags;
    public final boolean selected;
    public final Video video;

    public VideoInfoComposableLambda(Video video2, boolean z, int i) {
        this.video = video2;
        this.selected = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int mixBits = e4_2.j(this.flags | 1);
        SelectImageWidgetKt.SelectImageWidget(this.video, this.selected, composer, mixBits);
        return b0_2.a;
    }
}
