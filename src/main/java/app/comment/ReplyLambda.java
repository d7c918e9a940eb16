/*
 * A two-argument lambda whose target and role depend on kind. Kind 0 is a comment reply handler
 * that forwards the Comment and MutableState to the target's three-argument b, with changed boxed
 * as the leading Integer. Kind 1 redraws PostSummaryKt.PostSummary for a Post target, and any
 * other kind redraws AiCenterScreen.BuyAiCardSection for an AIUserInfo target.
 */
package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ai.center.ui.AiCenterScreen;
import app.cards.PostSummaryKt;
import com.video.bean.AIUserInfo;
import com.video.bean.Comment;
import com.video.bean.Post;
import df.b0_2;
import app.functional.p_2;
import app.functional.q_2;

public final class ReplyLambda implements p_2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * changed has two uses: in kind 0 it is the Integer handed to the reply target, and in the
     * other kinds it is the base of the recomposition mask.
     */
    public ReplyLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a, Object c) {
        switch (kind) {
            case 0:
                Comment comment = (Comment) a;
                MutableState requestingState = (MutableState) c;
                tf.j.f("comment", comment);
                tf.j.f("requestingState", requestingState);
                ((q_2) target).b(Integer.valueOf(changed), comment, requestingState);
                return b0_2.a;
            case 1:
                Post post = (Post) target;
                // This local shadows the field; with a stored changed of 0, the value passed to
                // updateChangedFlags is 1.
                int changed = this.changed | 1;
                Composer composer = (Composer) a;
                ((Integer) c).intValue();
                int mixBits = RecomposeScopeImplKt.updateChangedFlags(changed);
                PostSummaryKt.PostSummary(post, composer, mixBits);
                return b0_2.a;
            default:
                AIUserInfo userInfo = (AIUserInfo) target;
                int changed2 = this.changed | 1;
                Composer composer2 = (Composer) a;
                ((Integer) c).intValue();
                int mixBits2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                AiCenterScreen.BuyAiCardSection(userInfo, composer2, mixBits2);
                return b0_2.a;
        }
    }
}
