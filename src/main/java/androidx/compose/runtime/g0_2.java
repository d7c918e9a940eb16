/*
 * A two-argument composable restart lambda that captures a change-flag int k and two arguments. On
 * invoke, it re-runs the composable chosen by the id with the supplied Composer, passing e4_2.j
 * applied to k with bit 0 set. Id 0 calls i0_2.a, and every other id renders the video info
 * overlay.
 */
package androidx.compose.runtime;

import com.video.bean.Video;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.foundation.layout.BoxScope;
import shortvideo.ui.ShortVideoOverlayKt;

public final class g0_2 implements Lambda2 {
    public final int j;
    public final Object l;
    public final Object m;
    public final int k;

    /**
     * Parameter order is changed flags, id, then the two captured arguments.
     */
    public g0_2(int changed, int id, Object first, Object second) {
        j = id;
        l = first;
        m = second;
        k = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second invoke argument is never read; only the Composer is used.
        int j = this.j;
        Composer composer = (Composer) composerArg;
        switch (j) {
            case 0:
                {
                    // Bit 0 is set before j remaps the flags. For example, k 0 becomes 1 and stays
                    // 1, while k 4 becomes 5 and j turns it into 3.
                    int flags = e4_2.j(k | 1);
                    i0_2.a((v2_2) l, (Lambda2) m, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = e4_2.j(k | 1);
                    ShortVideoOverlayKt.videoInfoOverlay((BoxScope) l, (Video) m, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
