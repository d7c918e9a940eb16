/*
 * Adapts a one-argument callback to two input shapes chosen by kind. Kind 0 forwards a Comment
 * unchanged, and any other kind unwraps a j7.a_2.a_3 result into a list through a5.b_2.B before
 * forwarding it.
 */
package app.comment;

import com.video.bean.Comment;
import df.b0_2;
import java.util.List;
import app.functional.l_2;

public final class CommentCallbackLambda implements l_2 {
    public final int kind;
    public final l_2 callback;

    public CommentCallbackLambda(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Comment comment = (Comment) obj;
                tf.j.f("comment", comment);
                callback.invoke(comment);
                return b0_2.a;
            default:
                j7.a_2.a_3 result = (j7.a_2.a_3) obj;
                // A null result is dropped without a call, so in the non-zero kinds the callback
                // is never invoked for a missing result.
                if (result != null) {
                    List list = a5.b_2.B(result.a);
                    callback.invoke(list);
                }
                return b0_2.a;
        }
    }
}
