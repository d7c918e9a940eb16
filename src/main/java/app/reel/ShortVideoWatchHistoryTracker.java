/*
 * Records short-video watch history as progress is reported, taking progress, video and page on
 * each call. A report counts only when progress is positive, its page is the one currently shown
 * and the limit manager allows the video. SessionTimer then keeps the last recorded id, so
 * repeated reports for the same video launch a single history job.
 */
package app.reel;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.video.bean.Video;

import app.compose.layout.AddWatchHistoryJobKt;
import app.compose.layout.SessionTimer;

import a7.CoroutineLauncher;
import app.crypto.AppLogger;

import app.functional.Lambda3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ShortVideoWatchHistoryTracker implements Lambda3 {
    public final State currentPage;
    public final DailyVideoLimitManager limitManager;

    public ShortVideoWatchHistoryTracker(State currentPage, DailyVideoLimitManager limitManager) {
        this.currentPage = currentPage;
        this.limitManager = limitManager;
    }

    @Override // app.functional.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float progress = ((Float) obj).floatValue();
        Video video = (Video) obj2;
        int page = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(video, "video");
        DailyVideoLimitManager dailyVideoLimitManager = this.limitManager;
        // A report from a page other than the current one, or a zero progress tick, is ignored
        // even for an allowed video.
        if (progress > 0.0f && ((Number) this.currentPage.getValue()).intValue() == page && dailyVideoLimitManager.canPlayVideo(video)) {
            SessionTimer sessionTimer = SessionTimer.INSTANCE;
            sessionTimer.getClass();
            long lastVideoId = sessionTimer.getLastTimestamp();
            // Progress ticks for video A record it once. Moving to B and back to A records A
            // again, because only the most recent id is kept.
            long videoId = video.getId();
            // Record each video only once in a row
            if (lastVideoId != videoId) {
                sessionTimer.setLastTimestamp(videoId);
                // The id is stored before the job is launched, so a report that arrives while the
                // job runs is already filtered out.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(sessionTimer), null, (scope, continuation) -> AddWatchHistoryJobKt.AddWatchHistoryJob((int) videoId, System.currentTimeMillis(), (Continuation) continuation), 3);
                AppLogger.INSTANCE.getClass();
                AppLogger.log("watch", "addShortVideoWatchHistory videoId=" + videoId);
            }
        }
        return Unit.INSTANCE;
    }
}
