/*
 * Handles a like on a comment for one of two view models chosen by kind, taking an index, the
 * comment and a requesting-flag state as arguments. Kind 0 uses the flag to block repeat requests
 * and launches a like coroutine in the PostDetailViewModel's scope. Any other kind passes the
 * comment and the flag to VideoCommentVm.likeComment, which handles them itself.
 */
package app.postdetail;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;

import checks.Checks;

import com.video.bean.Comment;

import core.UnitValue;

import app.functional.Lambda3;

import a7.CoroutineLauncher;
import app.comments.ui.VideoCommentVm;

public final class CommentActionHandler implements Lambda3 {
    public final int kind;
    /**
     * Must be a PostDetailViewModel for kind 0 and a VideoCommentVm for any other kind, or the
     * cast in invoke throws.
     */
    public final t0_2 target;

    public CommentActionHandler(t0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.functional.Lambda3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        ((Integer) arg1).getClass();
        Comment comment = (Comment) arg2;
        MutableState requestingState = (MutableState) arg3;
        switch (kind) {
            case 0: {
                Checks.notNull("comment", comment);
                Checks.notNull("requestingState", requestingState);
                PostDetailViewModel viewModel = (PostDetailViewModel) this.target;
                viewModel.getClass();
                // The flag is set true before launching. While it stays true, further calls are
                // ignored.
                if (!(Boolean) requestingState.getValue()) {
                    requestingState.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(u0_2.a(viewModel), null, new PostCommentLikeLambda(viewModel, comment, requestingState, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            default:
                Checks.notNull("item", comment);
                Checks.notNull("requestingState", requestingState);
                ((VideoCommentVm) this.target).likeComment(comment, requestingState);
                return UnitValue.INSTANCE;
        }
    }
}
