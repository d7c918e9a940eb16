/*
 * Runs one of two no-argument actions, picked by $r8$classId. With id 0 it hands a RefreshContext
 * and a RefreshTask to a7.d_2.H on the stored coroutine scope; both are built from the same
 * RefreshState and MutableState. With id 1 it checks a playing flag, looks up a video from the
 * pager value's q() and the video list, and pauses that video's player if VipState has one.
 */
package app.pullrefresh;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import app.player.VipState;
import com.video.bean.Video;
import refresh.RefreshState;

import java.util.List;

public final class VideoPauseAction implements sf.a_2 {
    public final int $r8$classId;
    public final Object $currentPagerState;
    public final MutableState $isPlaying$delegate;
    /**
     * Holds a RefreshState for id 0 and a MutableState holding the video list for id 1.
     */
    public final Object $state$delegate;
    public final Object $vipTypeState;

    public VideoPauseAction(MutableState mutableState, MutableState currentPagerState, MutableState mutableState2, VipState state) {
        this.$r8$classId = 1;
        this.$isPlaying$delegate = mutableState;
        this.$currentPagerState = currentPagerState;
        this.$state$delegate = mutableState2;
        this.$vipTypeState = state;
    }

    public VideoPauseAction(kotlinx.coroutines.CoroutineScope scope, RefreshState refreshState, MutableState mutableState, sf.l_2 callback) {
        this.$r8$classId = 0;
        this.$currentPagerState = scope;
        this.$state$delegate = refreshState;
        this.$isPlaying$delegate = mutableState;
        this.$vipTypeState = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                RefreshState refreshState = (RefreshState) this.$state$delegate;
                MutableState state = this.$isPlaying$delegate;
                // The stored callback goes to RefreshTask with a null last argument.
                // RefreshContext and RefreshTask share the same state objects.
                a7.d_2.H((kotlinx.coroutines.CoroutineScope) this.$currentPagerState, new RefreshContext(refreshState, state), new RefreshTask(refreshState, state, (sf.l_2) this.$vipTypeState, null), 2);
                return df.b0_2.a;
            default:
                Long lVLongValue;
                // Nothing is paused while the flag is false.
                if (!((Boolean) this.$isPlaying$delegate.getValue()).booleanValue()) {
                    return df.b0_2.a;
                }
                // ef.u_2.n0 receives the pager value's q() and the video list. The null check
                // below covers a null result.
                Video video = (Video) ef.u_2.n0(((f0.l0_2) ((MutableState) this.$currentPagerState).getValue()).q(), (List) ((MutableState) this.$state$delegate).getValue());
                if (video != null) {
                    lVLongValue = Long.valueOf(video.getId());
                } else {
                    // With no video, -1 is passed to getPlayer, and pause is skipped if that call
                    // returns null.
                    lVLongValue = -1L;
                }
                Player playerD = ((VipState) this.$vipTypeState).getPlayer(lVLongValue.longValue());
                if (playerD != null) {
                    playerD.pause();
                }
                return df.b0_2.a;
        }
    }
}
