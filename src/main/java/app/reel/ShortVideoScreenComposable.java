/*
 * Captures the full argument list of one VideoReelViewKt.VideoReelPager call and repeats it
 * whenever the callback is invoked with a Composer. The captured values cover the pager, videos
 * and playback flags, the progress and end callbacks, the overlay and footer blocks, and the limit
 * objects shared with the rest of the reel. Nothing is computed here; every value reaches the
 * pager exactly as stored.
 */
package app.reel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.ui.ScreenModifier;

import app.content.ContentBlock;

import app.player.VipState;

import androidx.compose.foundation.pager.PagerState;

import app.functional.Lambda2;

import app.functional.Lambda3;

import com.video.business.shortVideo.ShortVideoViewModel;

import shortvideo.ui.HorizontalState;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

public final class ShortVideoScreenComposable implements Lambda2 {
    public final PagerState pagerState;
    public final List videos;
    public final int index;
    public final VipState vipState;
    public final boolean active;
    public final boolean muted;
    /**
     * A three-argument callback, the same Lambda3 shape as ShortVideoWatchHistoryTracker's
     * progress, video and page.
     */
    public final Lambda3 onProgress;
    public final ScreenModifier modifier;
    public final Lambda2 onVideoEnd;
    public final ContentBlock overlay;
    public final ContentBlock footer;
    public final ShortVideoViewModel viewModel;
    public final MutableState uiState;
    public final LinkedHashSet pausedVideoIds;
    /**
     * Several other reel callbacks hold a MutableState and read it on each invoke. This is a plain
     * LimitState value, so every replay passes the state as it was when this object was built.
     */
    public final DailyVideoLimitManager.LimitState limitState;
    public final MutableState pausedState;
    public final HorizontalState horizontalState;
    public final DailyVideoLimitManager limitManager;
    public final MutableState dialogState;
    /**
     * Two flag words match the two the pager call takes. The first goes through e4_2.j with bit 0
     * set, and the second through e4_2.j unchanged.
     */
    public final int changed;
    public final int changed1;

    public ShortVideoScreenComposable(PagerState pagerState, List videos, int index, VipState vipState, boolean active, boolean muted, Lambda3 onProgress, ScreenModifier modifier, Lambda2 onVideoEnd, ContentBlock overlay, ContentBlock footer, ShortVideoViewModel viewModel, MutableState uiState, LinkedHashSet pausedVideoIds, DailyVideoLimitManager.LimitState limitState, MutableState pausedState, HorizontalState horizontalState, DailyVideoLimitManager limitManager, MutableState dialogState, int changed, int changed1) {
        this.pagerState = pagerState;
        this.videos = videos;
        this.index = index;
        this.vipState = vipState;
        this.active = active;
        this.muted = muted;
        this.onProgress = onProgress;
        this.modifier = modifier;
        this.onVideoEnd = onVideoEnd;
        this.overlay = overlay;
        this.footer = footer;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.pausedVideoIds = pausedVideoIds;
        this.limitState = limitState;
        this.pausedState = pausedState;
        this.horizontalState = horizontalState;
        this.limitManager = limitManager;
        this.dialogState = dialogState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        VideoReelViewKt.VideoReelPager(this.pagerState, this.videos, this.index, this.vipState, this.active, this.muted, this.onProgress, this.modifier, this.onVideoEnd, this.overlay, this.footer, this.viewModel, this.uiState, this.pausedVideoIds, this.limitState, this.pausedState, this.horizontalState, this.limitManager, this.dialogState, composer, e4_2.j(this.changed | 1), e4_2.j(this.changed1));
        return Unit.INSTANCE;
    }
}
