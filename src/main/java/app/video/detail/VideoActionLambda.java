/*
 * Zero-argument callback for the video detail screen, whose behaviour is chosen by variant. Three
 * untyped fields hold different objects for each variant and are cast inside invoke. The generic
 * constructor leaves that mapping to the caller, while the two typed constructors fix variant 3
 * (video gate) and variant 1 (mute toggle). The variants cover purchasing a video, toggling
 * volume, forwarding a comment, gating VIP-only videos and launching a page-scroll coroutine, and
 * each returns Unit.
 */
package app.video.detail;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.comics.ui2.ScrollToPageCoroutine;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.nav.NavigationKt;
import app.video.state.VideoPlayerState;
import com.video.bean.Comment;
import com.video.bean.Video;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import a7.CoroutineLauncher;
import lists.ColorScheme;

public final class VideoActionLambda implements Lambda0 {
    public final int variant;
    public final Object callback;
    public final Object context;
    public final Object subject;

    /**
     * Generic constructor, taking arguments in the order context, subject, callback, variant. The
     * objects passed must match the casts that the chosen variant applies in invoke.
     */
    public VideoActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.context = obj;
        this.subject = obj2;
        this.callback = obj3;
    }

    public VideoActionLambda(com.video.bean.Video video, Context context, Lambda2 function2) {
        this.variant = 3;
        this.subject = video;
        this.context = context;
        this.callback = function2;
    }

    /**
     * In this constructor the one-argument listener goes into context, the player state into
     * callback and the Boolean toggle state into subject.
     */
    public VideoActionLambda(Lambda1 function1, VideoPlayerState videoPlayerState, MutableState mutableState) {
        this.variant = 1;
        this.context = function1;
        this.callback = videoPlayerState;
        this.subject = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((VideoDetailViewModel) this.context).purchaseVideo((com.video.bean.Video) this.subject, (VideoPlayerState) this.callback);
                return unit;
            case 1:
                ((Lambda1) this.context).invoke(Boolean.TRUE);
                MutableState mutableState = (MutableState) this.subject;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                // After the toggle, the player's actual volume is copied into the state's volume
                // holder, so observers read what the player really uses.
                VideoPlayerState videoPlayerState = (VideoPlayerState) this.callback;
                // Toggle between muted and full volume
                if (videoPlayerState.getPlayer().getVolume() == 1.0f) {
                    videoPlayerState.getPlayer().setVolume(0.0f);
                } else {
                    // Only exactly 1.0 counts as full volume, so any other level, such as 0.5, is
                    // raised to full rather than muted.
                    videoPlayerState.getPlayer().setVolume(1.0f);
                }
                ((MutableState) videoPlayerState.volume).setValue(Float.valueOf(videoPlayerState.getPlayer().getVolume()));
                return unit;
            case 2:
                ((Lambda2) this.context).invoke((Comment) this.subject, (MutableState) this.callback);
                return unit;
            case 3:
                com.video.bean.Video video = (com.video.bean.Video) this.subject;
                boolean isVipOnly = video.isVipOnly();
                Context context = (Context) this.context;
                // A VIP-only video opens the member center with arguments 6 and false, and the
                // callback is skipped. Any other video is passed to the callback together with the
                // context.
                if (isVipOnly) {
                    NavigationKt.openMemberCenter(6, context, false);
                } else {
                    ((Lambda2) this.callback).invoke(video, context);
                }
                return unit;
            default:
                // For the default variant, subject must be a ColorScheme, callback a State and
                // context a CoroutineScope in which the scroll coroutine is launched.
                ScrollToPageCoroutine scrollToPageCoroutine = new ScrollToPageCoroutine((ColorScheme) this.subject, (State) this.callback, null);
                CoroutineLauncher.launch((CoroutineScope) this.context, null, scrollToPageCoroutine, 3);
                return unit;
        }
    }
}
