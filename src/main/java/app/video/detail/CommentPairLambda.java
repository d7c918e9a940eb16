/*
 * Forwards a four-argument reply-like event to the view model: the index is dropped, and the two
 * comments and the state go to likeReply in the order received.
 */
package app.video.detail;

import androidx.compose.runtime.MutableState;

import com.video.bean.Comment;

import app.comments.ui.VideoCommentVm;
import core.Done;
import app.functional.Lambda4;

public final class CommentPairLambda implements Lambda4 {
    public final VideoCommentVm owner;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ((Integer) p1).intValue();
        Comment comment = (Comment) p2;
        Comment comment2 = (Comment) p3;
        MutableState mutableState = (MutableState) p4;
        this.owner.likeReply(comment, comment2, mutableState);
        return Done.INSTANCE;
    }

    public CommentPairLambda(VideoCommentVm videoCommentVm) {
        this.owner = videoCommentVm;
    }
}
