/*
 * Wraps a VideoItem call as a two-argument Composer callback. It forwards the stored modifier,
 * video, onLoad callback and autoPlay flag, with changed flags derived from the stored flags
 * value, and returns b0_2.a.
 */
package shortvideo.ui;

import androidx.compose.runtime.e4_2;

import com.video.bean.Video;

import df.b0_2;

import com.video.business.shortVideo.ShortVideoComposablesKt;

import app.functional.a_2;
import app.functional.p_2;

public final class VideoPlayerBlock implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Video video;
    public final boolean autoPlay;
    public final a_2 onLoad;
    public final int flags;

    /**
     * The constructor parameters come in a different order from the fields: flags first, then the
     * video, the modifier, onLoad and autoPlay last.
     */
    public VideoPlayerBlock(int arg1, Video arg2, androidx.compose.ui.Modifier arg3, a_2 arg4, boolean arg5) {
        this.modifier = arg3;
        this.video = arg2;
        this.autoPlay = arg5;
        this.onLoad = arg4;
        this.flags = arg1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = e4_2.j(this.flags | 1);
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        Video video = this.video;
        boolean z = this.autoPlay;
        // onLoad is passed before autoPlay here, in the order VideoItem takes them, which differs
        // from the field order.
        ShortVideoComposablesKt.VideoItem(modifier2, video, this.onLoad, z, composer, changed);
        return b0_2.a;
    }
}
