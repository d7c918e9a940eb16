/*
 * Likes a reply under a comment. invoke receives an index, the parent comment, the reply and a
 * requesting-flag state, and starts a like coroutine for the reply in the PostDetailViewModel's
 * scope. The flag is set true before the launch, so calls made while it is still true are ignored.
 */
package app.postdetail;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.u0_2;

import checks.Checks;

import com.video.bean.Comment;

import core.UnitValue;

import app.functional.Lambda4;

import a7.CoroutineLauncher;
public final class SecondCommentHandler implements Lambda4 {
    public final PostDetailViewModel viewModel;

    public SecondCommentHandler(PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // app.functional.Lambda4
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        ((Integer) arg1).getClass();
        Comment comment = (Comment) arg2;
        Comment secondComment = (Comment) arg3;
        MutableState requestingState = (MutableState) arg4;
        Checks.notNull("comment", comment);
        Checks.notNull("secondComment", secondComment);
        Checks.notNull("requestingState", requestingState);
        PostDetailViewModel viewModel = this.viewModel;
        viewModel.getClass();
        if (!(Boolean) requestingState.getValue()) {
            requestingState.setValue(Boolean.TRUE);
            // Only the reply and the flag are passed to the coroutine. The parent comment is only
            // null-checked.
            CoroutineLauncher.launch(u0_2.a(viewModel), null, new PostSecondCommentLikeLambda(viewModel, secondComment, requestingState, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
