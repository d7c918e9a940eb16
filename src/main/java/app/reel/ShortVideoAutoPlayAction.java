/*
 * Puts two no-argument callbacks for the short-video pager behind one class, and the constructor
 * used fixes kind. Kind 0 resumes the player of the video on the current page, but only when every
 * gate allows it. Kind 1 passes the limit state, read at invoke time, and its captured objects to
 * VideoReelViewKt.PauseOnLimitReached. The same final fields carry different objects per kind, so
 * each branch casts them to what its constructor stored.
 */
package app.reel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.media3.common.Player;

import com.video.bean.Video;

import app.player.VipState;

import androidx.compose.foundation.pager.PagerState;

import app.util.collections.TagUtils;

import app.state.StateMap;

import java.util.LinkedHashSet;
import java.util.List;

import app.functional.Lambda0;

import kotlin.Unit;

/**
 * Kind 0 resumes the current video when playback is allowed; kind 1 applies the daily limit.
 */
public final class ShortVideoAutoPlayAction implements Lambda0 {
    public final int kind;
    /**
     * Kind 0: holder of the PagerState. Kind 1: whether the limit dialog is visible.
     */
    public final MutableState pagerOrDialogState;
    /**
     * Kind 0: holder of the video list. Kind 1: the paused-by-limit flag.
     */
    public final MutableState videosOrPausedState;
    /**
     * Kind 0: whether the screen is active. Kind 1: holder of the LimitState, read on each invoke.
     */
    public final MutableState activeOrLimitState;
    /**
     * Kind 0: a MutableState of Boolean for the resumed gate. Kind 1: the DailyVideoLimitManager.
     */
    public final Object resumedStateOrManager;
    /**
     * Kind 0: a StateMap of per-video paused flags keyed by video key. Kind 1: the Video being
     * checked.
     */
    public final Object pausedMapOrVideo;
    public final LinkedHashSet pausedVideoIds;
    /**
     * Kind 0: a State of Boolean that blocks playback while true. Kind 1: the PagerState.
     */
    public final Object blockedStateOrPager;
    public final VipState vipState;

    public ShortVideoAutoPlayAction(MutableState pagerHolder, MutableState videosHolder, MutableState activeState, MutableState resumedState, StateMap pausedMap, LinkedHashSet pausedVideoIds, State blockedState, VipState vipState) {
        this.kind = 0;
        this.pagerOrDialogState = pagerHolder;
        this.videosOrPausedState = videosHolder;
        this.activeOrLimitState = activeState;
        this.resumedStateOrManager = resumedState;
        this.pausedMapOrVideo = pausedMap;
        this.pausedVideoIds = pausedVideoIds;
        this.blockedStateOrPager = blockedState;
        this.vipState = vipState;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // When the lookup yields no video, the key falls back to -1 and the same
                    // checks still run.
                    Video video = (Video) TagUtils.getOrNull(((PagerState) this.pagerOrDialogState.getValue()).getCurrentPage(), (List) this.videosOrPausedState.getValue());
                    long key;
                    if (video != null) {
                        key = video.getKey();
                    } else {
                        key = -1L;
                    }
                    // Play is called only when all of these hold: the screen is active and
                    // resumed, the map has no true entry for the key, the key is not in
                    // pausedVideoIds, the blocked state is false, and vipState returns a player.
                    // Any failing gate leaves the player untouched.
                    if ((Boolean) this.activeOrLimitState.getValue() && (Boolean) ((MutableState) this.resumedStateOrManager).getValue()) {
                        if (!(Boolean) ((StateMap) this.pausedMapOrVideo).getOrDefault(key, Boolean.FALSE)) {
                            if (!this.pausedVideoIds.contains(key) && !(Boolean) ((State) this.blockedStateOrPager).getValue()) {
                                Player player = this.vipState.playerFor(key);
                                if (player != null) {
                                    player.play();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DailyVideoLimitManager.LimitState value = (DailyVideoLimitManager.LimitState) this.activeOrLimitState.getValue();
                    DailyVideoLimitManager manager = (DailyVideoLimitManager) this.resumedStateOrManager;
                    LinkedHashSet pausedVideoIds = this.pausedVideoIds;
                    MutableState pausedByLimit = this.videosOrPausedState;
                    VipState vipState = this.vipState;
                    VideoReelViewKt.PauseOnLimitReached(value, manager, pausedVideoIds, (Video) this.pausedMapOrVideo, (PagerState) this.blockedStateOrPager, this.pagerOrDialogState, pausedByLimit, vipState);
                    return Unit.INSTANCE;
                }
        }
    }

    public ShortVideoAutoPlayAction(DailyVideoLimitManager limitManager, LinkedHashSet pausedVideoIds, Video video, int index, PagerState pagerState, MutableState limitDialogVisible, MutableState pausedByLimit, VipState vipState, MutableState limitState) {
        this.kind = 1;
        this.resumedStateOrManager = limitManager;
        this.pausedVideoIds = pausedVideoIds;
        this.pausedMapOrVideo = video;
        this.blockedStateOrPager = pagerState;
        this.pagerOrDialogState = limitDialogVisible;
        this.videosOrPausedState = pausedByLimit;
        this.vipState = vipState;
        this.activeOrLimitState = limitState;
    }
}
