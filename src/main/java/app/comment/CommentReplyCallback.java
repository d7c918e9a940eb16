/*
 * Binds a parent Comment to an optional four-argument reply handler. When called with an Integer,
 * a child Comment and a MutableState, it forwards all of them and inserts the stored parent as the
 * second argument.
 */
package app.comment;

import androidx.compose.runtime.MutableState;

import com.video.bean.Comment;
import df.b0_2;
import app.functional.q_2;
import app.functional.r_2;

public final class CommentReplyCallback implements q_2 {
    public final r_2 replyHandler;
    public final Comment comment;

    public CommentReplyCallback(r_2 replyHandler, Comment comment) {
        this.replyHandler = replyHandler;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Integer integer = (Integer) a;
        // The unboxing only makes a null Integer fail early; the boxed value is what gets
        // forwarded.
        integer.intValue();
        Comment comment = (Comment) b;
        MutableState requestingState = (MutableState) c;
        tf.j.f("comment", comment);
        tf.j.f("requestingState", requestingState);
        r_2 lambda4 = replyHandler;
        Object unit = b0_2.a;
        // A null replyHandler makes the call a no-op that still returns b0_2.a.
        if (lambda4 != null) {
            lambda4.invoke(integer, this.comment, comment, requestingState);
        }
        return unit;
    }
}
