/*
 * Handles a submitted comment by posting it to ShortVideoViewModel.addComment with the stored
 * time, then clearing the draft state and restoring the hint text.
 */
package app.shortvideo.comment;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda1;

import com.video.business.shortVideo.ShortVideoViewModel;

import input.SearchState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CommentSubmitHandler implements Lambda1 {
    public final ShortVideoViewModel videoService;
    public final int time;
    public final MutableState draftState;
    public final MutableState hintState;

    public CommentSubmitHandler(ShortVideoViewModel shortVideoViewModel, int time, MutableState draftState, MutableState hintState) {
        this.videoService= shortVideoViewModel;
        this.time= time;
        this.draftState= draftState;
        this.hintState= hintState;
    }

    @Override
    public final Object invoke(Object msgArg) {
        String msg = (String) msgArg;
        // A null message throws here, before addComment runs or any state changes.
        Intrinsics.checkNotNullParameter(msg, "msg");
        long timeMillis= time;
        videoService.addComment(msg, timeMillis);
        // The draft is replaced with a new SearchState that has empty text and a zero time, rather
        // than being edited in place.
        SearchState searchState = new SearchState("", 0L, 6);
        draftState.setValue(searchState);
        // Resets the hint to its fixed placeholder string after each submission.
        hintState.setValue("\u6dfb\u52a0\u8bc4\u8bba...");
        return Unit.INSTANCE;
    }
}
