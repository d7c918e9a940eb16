/*
 * A single two-argument restart lambda that re-runs one of three composables chosen by kind:
 * CommentViewKt.ExpandRepliesButton for kind 0, PostCardKt.PostCard for kind 1 and
 * WithdrawScreenKt.AmountTextField for any other kind. The Object fields are cast differently in
 * each branch, so the constructor used must match the kind. Each branch sets the lowest bit of
 * changed, adjusts it with updateChangedFlags and passes it along with the Composer from invoke.
 */
package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cards.PostCardKt;
import app.withdraw.WithdrawScreenKt;
import com.video.bean.Post;
import df.b0_2;
import app.compose3.o3_2;
import kotlinx.coroutines.CoroutineScope;
import app.functional.a_2;
import app.functional.p_2;
import w1.c0_2;

public final class PostComposable implements p_2 {
    public final int kind;
    public final Object owner;
    public final int postId;
    public final Object extra;
    public final Object post;
    public final int changed;

    /**
     * kind is the last argument here. For kind 0 owner must be an o3_2, extra a CoroutineScope and post an
     * a_2, and for kind 1 owner must be an androidx.compose.ui.Modifier and post a Post.
     */
    public PostComposable(Object owner, int postId, Object extra, Object post, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.postId = postId;
        this.extra = extra;
        this.post = post;
        this.changed = changed;
    }

    /**
     * This constructor always produces kind 2, whose branch reads owner as the String, extra as
     * the MutableState, post as the c0_2 value and postId as the int given as description.
     */
    public PostComposable(String str, MutableState state, c0_2 pubDate, int description, int changed) {
        kind = 2;
        owner = str;
        this.extra = state;
        this.post = pubDate;
        this.postId = description;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CommentViewKt.ExpandRepliesButton((o3_2) owner, postId, (CoroutineScope) extra, (a_2) post, composer, a);
                return b0_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // extra is passed without a cast, so PostCard receives it as a plain Object.
                PostCardKt.PostCard((androidx.compose.ui.Modifier) owner, postId, extra, (Post) post, composer2, a2);
                return b0_2.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WithdrawScreenKt.AmountTextField((String) owner, (MutableState) extra, (c0_2) post, postId, composer3, a3);
                return b0_2.a;
        }
    }
}
