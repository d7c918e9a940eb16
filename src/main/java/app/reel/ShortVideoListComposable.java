/*
 * Replays one VideoReelViewKt.VideoPageContent call with the arguments captured at construction,
 * taking only the Composer from invoke. The paused map, paused-id set, UI state and limit manager
 * are passed as the same objects, so any change made to them is seen by every other holder. The
 * active flag, by contrast, is a boolean fixed when this object was built.
 */
package app.reel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.player.VipState;

import androidx.compose.foundation.pager.PagerState;

import shortvideo.ui.HorizontalState;

import java.util.LinkedHashSet;
import java.util.List;

import app.state.StateMap;

import app.functional.Lambda2;

import kotlin.Unit;

public final class ShortVideoListComposable implements Lambda2 {
    public final List videos;
    public final int index;
    public final VipState vipState;
    public final boolean active;
    public final PagerState pagerState;
    public final StateMap pausedMap;
    public final MutableState uiState;
    public final LinkedHashSet pausedVideoIds;
    public final HorizontalState horizontalState;
    public final DailyVideoLimitManager limitManager;
    public final int changed;

    public ShortVideoListComposable(List videos, int index, VipState vipState, boolean active, PagerState pagerState, StateMap pausedMap, MutableState uiState, LinkedHashSet pausedVideoIds, HorizontalState horizontalState, DailyVideoLimitManager limitManager, int changed) {
        this.videos = videos;
        this.index = index;
        this.vipState = vipState;
        this.active = active;
        this.pagerState = pagerState;
        this.pausedMap = pausedMap;
        this.uiState = uiState;
        this.pausedVideoIds = pausedVideoIds;
        this.horizontalState = horizontalState;
        this.limitManager = limitManager;
        this.changed = changed;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags pass through e4_2.j with bit 0 set.
        VideoReelViewKt.VideoPageContent(this.videos, this.index, this.vipState, this.active, this.pagerState, this.pausedMap, this.uiState, this.pausedVideoIds, this.horizontalState, this.limitManager, composer, e4_2.j(this.changed | 1));
        return Unit.INSTANCE;
    }
}
