/*
 * Adapts three-argument callbacks for comment code. Kind 0 forwards a comment and its state to the
 * view model's like action; any other kind passes a throwable on to a one-argument callback.
 */
package app.video.detail;

import androidx.compose.runtime.MutableState;

import com.video.bean.Comment;

import app.comments.ui.VideoCommentVm;
import kotlin.coroutines.CoroutineContext;
import core.Done;
import app.functional.Lambda1;
import app.functional.Lambda3;

public final class CommentActionLambda implements Lambda3 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                ((Integer) p1).intValue();
                Comment comment = (Comment) p2;
                MutableState mutableState = (MutableState) p3;
                ((VideoCommentVm) this.owner).likeComment(comment, mutableState);
                return Done.INSTANCE;
            }
            default: {
                Throwable th2 = (Throwable) p1;
                // The coroutine context is cast but not read; only the throwable reaches the
                // callback.
                CoroutineContext taskContext = (CoroutineContext) p3;
                ((Lambda1) this.owner).invoke(th2);
                return Done.INSTANCE;
            }
        }
    }

    public CommentActionLambda(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
