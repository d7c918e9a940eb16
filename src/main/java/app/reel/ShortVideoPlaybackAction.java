/*
 * Applies the daily-limit check to a video supplied at call time. invoke takes a Video and an int
 * and requires the video to be non-null. It passes the video to
 * VideoReelViewKt.PauseOnLimitReached with the captured limit manager, paused-id set, pager state
 * and dialog and paused flags.
 */
package app.reel;

import androidx.compose.runtime.MutableState;

import com.video.bean.Video;

import app.player.VipState;

import androidx.compose.foundation.pager.PagerState;

import java.util.LinkedHashSet;

import app.functional.Lambda2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShortVideoPlaybackAction implements Lambda2 {
    public final DailyVideoLimitManager limitManager;
    public final LinkedHashSet pausedVideoIds;
    public final PagerState pagerState;
    public final MutableState limitDialogVisible;
    public final MutableState pausedByLimit;
    public final VipState vipState;
    public final MutableState limitState;

    public ShortVideoPlaybackAction(DailyVideoLimitManager limitManager, LinkedHashSet pausedVideoIds, PagerState pagerState, MutableState limitDialogVisible, MutableState pausedByLimit, VipState vipState, MutableState limitState) {
        this.limitManager = limitManager;
        this.pausedVideoIds = pausedVideoIds;
        this.pagerState = pagerState;
        this.limitDialogVisible = limitDialogVisible;
        this.pausedByLimit = pausedByLimit;
        this.vipState = vipState;
        this.limitState = limitState;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Video video = (Video) obj;
        ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(video, "video");
        // limitState is read on every invoke, not at construction, so each check sees the current
        // limit state. ShortVideoAutoPlayAction kind 1 does the same for a video fixed in advance.
        VideoReelViewKt.PauseOnLimitReached((DailyVideoLimitManager.LimitState) this.limitState.getValue(), this.limitManager, this.pausedVideoIds, video, this.pagerState, this.limitDialogVisible, this.pausedByLimit, this.vipState);
        return Unit.INSTANCE;
    }
}
