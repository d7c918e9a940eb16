/*
 * Holds the arguments for one of two composable restarts and replays them when invoked with a
 * Composer. Kind 0 redraws the video detail pager with a modifier, video, player state and view
 * model. Kind 1 redraws the withdrawal input field with a focus handle, two strings, a state and
 * an int. The field names fit kind 0; for kind 1 the same slots carry the input field's arguments.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.video.bean.Video;

import core.Done;
import focus.FocusHandle;
import app.functional.Lambda2;
import app.video.state.VideoPlayerState;
import ui.ViewModifier;
import withdraw.WithdrawInputKt;

public final class ContentLambda implements Lambda2 {
    public final int kind;
    public final Object owner;
    public final Object video;
    public final Object viewState;
    public final Object callback;
    public final int argument;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is ORed into the caller's saved flags before the restart.
                int m = RecomposeScopeImplKt.updateChangedFlags(this.argument | 1);
                VideoDetailPagerKt.VideoDetailPager((ViewModifier) this.owner, (Video) this.video, (VideoPlayerState) this.viewState, (VideoDetailViewModel) this.callback, composer, m);
                return Done.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 1 passes fixed flags, and the stored int goes to the field as an ordinary
                // parameter.
                int m2 = RecomposeScopeImplKt.updateChangedFlags(25015);
                WithdrawInputKt.WithdrawInputField((FocusHandle) this.owner, (String) this.video, (String) this.viewState, (MutableState) this.callback, this.argument, composer2, m2);
                return Done.INSTANCE;
            }
        }
    }

    public ContentLambda(ViewModifier modifier, Video video, VideoPlayerState videoPlayerState, VideoDetailViewModel videoDetailViewModel, int i) {
        this.kind = 0;
        this.owner = modifier;
        this.video = video;
        this.viewState = videoPlayerState;
        this.callback = videoDetailViewModel;
        this.argument = i;
    }

    /**
     * The last parameter is not stored.
     */
    public ContentLambda(FocusHandle focusHandle, String str, String str2, MutableState mutableState, int i, int i2) {
        this.kind = 1;
        this.owner = focusHandle;
        this.video = str;
        this.viewState = str2;
        this.callback = mutableState;
        this.argument = i;
    }
}
