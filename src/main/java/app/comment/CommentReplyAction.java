/*
 * Serves two roles picked by kind, and the meaning of owner depends on which one. Kind 0 is a
 * reply handler: it takes a child Comment and its MutableState and passes them to owner's
 * three-argument b, with postId boxed as an Integer in front. Any other kind treats owner as a p_2
 * and hands it, postId, the Composer and the int to KoinAndroidScopeKt.b.
 */
package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.video.bean.Comment;
import df.b0_2;
import df.f_2;
import org.koin.androidx.compose.scope.KoinAndroidScopeKt;
import app.functional.p_2;
import app.functional.q_2;

public final class CommentReplyAction implements p_2 {
    public final int kind;
    public final f_2 owner;
    public final int postId;

    /**
     * The parameter order differs from the field order, and kind comes last.
     */
    public CommentReplyAction(f_2 functionalCallbacks, int postId, int kind) {
        this.kind = kind;
        this.owner = functionalCallbacks;
        this.postId = postId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Comment childComment = (Comment) obj;
                MutableState requestingState = (MutableState) obj2;
                tf.j.f("childComment", childComment);
                tf.j.f("requestingState", requestingState);
                ((q_2) owner).b(Integer.valueOf(postId), childComment, requestingState);
                return b0_2.a;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Unlike kind 0, this branch returns whatever KoinAndroidScopeKt.b returns rather
                // than b0_2.a.
                return KoinAndroidScopeKt.b((p_2) owner, postId, composer, intValue);
        }
    }
}
