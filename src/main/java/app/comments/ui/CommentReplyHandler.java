/*
 * Adapts a four-argument callback to VideoCommentVm.likeReply, which likes a reply under a parent
 * comment.
 */
package app.comments.ui;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda4;

import com.video.bean.Comment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CommentReplyHandler implements Lambda4 {
    public final VideoCommentVm viewModel;

    public CommentReplyHandler(VideoCommentVm videoCommentVm) {
        this.viewModel = videoCommentVm;
    }

    @Override // app.functional.Lambda4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Integer) obj).getClass();
        Comment parentComment = (Comment) obj2;
        Comment commentInfo = (Comment) obj3;
        MutableState requestingState = (MutableState) obj4;
        Intrinsics.checkNotNullParameter(parentComment, "parentComment");
        // The three remaining arguments must be non-null, or checkNotNullParameter throws before
        // the view model is reached.
        Intrinsics.checkNotNullParameter(commentInfo, "secondComment");
        Intrinsics.checkNotNullParameter(requestingState, "requestingState");
        this.viewModel.likeReply(parentComment, commentInfo, requestingState);
        return Unit.INSTANCE;
    }
}
