/*
 * Reacts to each progress value reported for one video by storing it and then deciding whether to
 * play. Videos that are neither VIP-only nor paid go straight to VideoReelViewKt.playVideo.
 * Restricted ones are checked against the daily limit first, then either paused through a kind-1
 * ShortVideoAutoPlayAction or played. The paused-id set and vipState are shared with those
 * helpers, so their updates are visible across the reel.
 */
package app.reel;

import androidx.compose.runtime.MutableState;

import androidx.media3.common.Player;

import com.video.bean.Video;

import app.player.PlayerHolder;

import app.player.VipState;

import androidx.compose.foundation.pager.PagerState;

import java.util.LinkedHashSet;

import app.functional.Lambda0;

import app.functional.Lambda1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShortVideoProgressHandler implements Lambda1 {
    public final MutableState progress;
    public final Video video;
    public final PlayerHolder playerHolder;
    public final LinkedHashSet pausedVideoIds;
    public final VipState vipState;
    public final DailyVideoLimitManager limitManager;
    public final MutableState limitState;
    public final int index;
    public final PagerState pagerState;
    public final MutableState limitDialogVisible;
    public final MutableState pausedByLimit;

    public ShortVideoProgressHandler(MutableState progress, Video video, PlayerHolder playerHolder, LinkedHashSet pausedVideoIds, VipState vipState, DailyVideoLimitManager limitManager, MutableState limitState, int index, PagerState pagerState, MutableState limitDialogVisible, MutableState pausedByLimit) {
        this.progress = progress;
        this.video = video;
        this.playerHolder = playerHolder;
        this.pausedVideoIds = pausedVideoIds;
        this.vipState = vipState;
        this.limitManager = limitManager;
        this.limitState = limitState;
        this.index = index;
        this.pagerState = pagerState;
        this.limitDialogVisible = limitDialogVisible;
        this.pausedByLimit = pausedByLimit;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        float progressValue = ((Float) obj).floatValue();
        Video video = this.video;
        // The value is written before any playback decision, so it is kept even when playback is
        // then refused.
        this.progress.setValue(Float.valueOf(progressValue));
        boolean limited = video.isVipOnly() || video.isPaid();
        PlayerHolder playerHolder = this.playerHolder;
        LinkedHashSet linkedHashSet = this.pausedVideoIds;
        VipState vipState = this.vipState;
        if (limited) {
            Player player = playerHolder.player;
            // A restricted video whose holder has no player yet gets nothing beyond the progress
            // update.
            if (player != null) {
                MutableState limitStateHolder = this.limitState;
                DailyVideoLimitManager.LimitState value = (DailyVideoLimitManager.LimitState) limitStateHolder.getValue();
                player.getDuration();
                // The action receives the state holder rather than value, so when invoked it reads
                // the limit state again.
                Lambda0 pauseAction = new ShortVideoAutoPlayAction(this.limitManager, linkedHashSet, video, this.index, this.pagerState, this.limitDialogVisible, this.pausedByLimit, vipState, limitStateHolder);
                Intrinsics.checkParameter("limitState", value);
                // A paid video for which isLimitReached returns true is paused through the action
                // and not passed to playVideo in this call.
                if (VideoReelViewKt.isLimitReached(value, this.limitManager, video)) {
                    pauseAction.invoke();
                } else {
                    VideoReelViewKt.playVideo(linkedHashSet, video, playerHolder, vipState);
                }
            }
        } else {
            VideoReelViewKt.playVideo(linkedHashSet, video, playerHolder, vipState);
        }
        return Unit.INSTANCE;
    }
}
