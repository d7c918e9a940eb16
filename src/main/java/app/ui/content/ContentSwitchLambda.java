/*
 * Composable callback that redraws one of two pieces with saved arguments: kind 0 calls
 * CategoryList with a List and an l_2, any other kind calls VideoPlayerDuration with a
 * VideoPlayerState and an ExoPlayer.
 */
package app.ui.content;

import androidx.compose.runtime.e4_2;
import androidx.media3.exoplayer.ExoPlayer;

import df.b0_2;

import java.util.List;

import app.functional.l_2;
import app.functional.p_2;

import app.video.state.VideoPlayerDurationKt;
import app.video.state.VideoPlayerState;

public final class ContentSwitchLambda implements p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Kept as given and ORed with 1 before e4_2.j, so changed 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Parameters come as changed, kind, first, second, unlike the field order.
     */
    public ContentSwitchLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0: {
                int flags = e4_2.j(changed | 1);
                PostScreenKt.CategoryList((List) first, (l_2) second, composer, flags);
                return b0_2.a;
            }
            default: {
                int flags = e4_2.j(changed | 1);
                VideoPlayerDurationKt.VideoPlayerDuration((VideoPlayerState) first, (ExoPlayer) second, composer, flags);
                return b0_2.a;
            }
        }
    }
}
