/*
 * Captures every argument of one VideoReelViewKt.VideoReelScreen call, so the screen can be
 * composed again from the stored values whenever the callback receives a Composer. The refresh,
 * load-more, page-selection and video-event callbacks are passed on unchanged, together with the
 * view model, UI state and horizontal state. Only the Composer comes from invoke; everything else
 * is the snapshot taken when this object was built.
 */
package app.reel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import androidx.compose.foundation.pager.PagerState;

import com.video.business.shortVideo.ShortVideoViewModel;

import shortvideo.ui.HorizontalState;

import java.util.List;

import app.functional.Lambda0;

import app.functional.Lambda1;

import app.functional.Lambda2;

import kotlin.Unit;

public final class ShortVideoFeedComposable implements Lambda2 {
    public final List videos;
    public final int index;
    public final PagerState pagerState;
    public final Lambda1 onPageSelected;
    public final Lambda0 onRefresh;
    public final Lambda0 onLoadMore;
    /**
     * These three flags are plain booleans fixed at construction. A later change in the caller is
     * not seen until a new instance is built.
     */
    public final boolean refreshing;
    public final boolean loadingMore;
    public final boolean hasMore;
    public final Lambda2 onVideoEvent;
    public final ShortVideoViewModel viewModel;
    public final MutableState uiState;
    public final HorizontalState horizontalState;
    /**
     * Two flag words are kept because the call takes two. On invoke the first goes through e4_2.j
     * with its lowest bit set, and the second goes through e4_2.j as stored.
     */
    public final int changed;
    public final int changed1;

    public ShortVideoFeedComposable(List videos, int index, PagerState pagerState, Lambda1 onPageSelected, Lambda0 onRefresh, Lambda0 onLoadMore, boolean refreshing, boolean loadingMore, boolean hasMore, Lambda2 onVideoEvent, ShortVideoViewModel viewModel, MutableState uiState, HorizontalState horizontalState, int changed, int changed1) {
        this.videos = videos;
        this.index = index;
        this.pagerState = pagerState;
        this.onPageSelected = onPageSelected;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.refreshing = refreshing;
        this.loadingMore = loadingMore;
        this.hasMore = hasMore;
        this.onVideoEvent = onVideoEvent;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.horizontalState = horizontalState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        VideoReelViewKt.VideoReelScreen(this.videos, this.index, this.pagerState, this.onPageSelected, this.onRefresh, this.onLoadMore, this.refreshing, this.loadingMore, this.hasMore, this.onVideoEvent, this.viewModel, this.uiState, this.horizontalState, composer, e4_2.j(this.changed | 1), e4_2.j(this.changed1));
        return Unit.INSTANCE;
    }
}
