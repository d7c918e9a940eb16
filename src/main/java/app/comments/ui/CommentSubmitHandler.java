package app.comments.ui;

import com.video.bean.Comment;

import app.functional.Lambda2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CommentSubmitHandler implements Lambda2 {
    public final VideoCommentVm viewModel;
    public final long videoId;

    public CommentSubmitHandler(VideoCommentVm videoCommentVm, long j) {
        this.viewModel = videoCommentVm;
        this.videoId = j;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        String content = (String) obj;
        Comment comment = (Comment) obj2;
        Intrinsics.checkNotNullParameter(content, "content");
        VideoCommentVm videoCommentVm = this.viewModel;
        long j = this.videoId;
        // No target or a reply target posts under the target's parent, naming the target as the
        // comment it replies to. A top-level target, whose parentId is 0, becomes the parent itself
        // and has no reply id.
        if (comment == null || comment.getParentId() != 0) {
            videoCommentVm.addComment(j, comment != null ? Long.valueOf(comment.getParentId()) : null, comment != null ? Long.valueOf(comment.getId()) : null, content);
        } else {
            videoCommentVm.addComment(j, comment.getId(), null, content);
        }
        return Unit.INSTANCE;
    }
}
