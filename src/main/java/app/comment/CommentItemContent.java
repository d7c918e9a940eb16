/*
 * Re-runs CommentViewKt.CommentItem for one comment with the modifier, selection flag, click
 * callback and nested content it captured, using the Composer handed to its two-argument invoke.
 */
package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.video.bean.Comment;
import df.b0_2;
import app.functional.l_2;
import app.functional.p_2;

public final class CommentItemContent implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Comment comment;
    public final boolean selected;
    public final l_2 onClick;
    public final p_2 content;
    public final int flags;
    public final int changed;

    public CommentItemContent(androidx.compose.ui.Modifier modifier, Comment comment, boolean selected, l_2 onClick, p_2 content, int flags, int changed) {
        this.modifier = modifier;
        this.comment = comment;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        num.getClass();
        // Two masks are passed on: flags, with its lowest bit set, goes through
        // updateChangedFlags, while changed is forwarded untouched as CommentItem's last argument.
        int a = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CommentViewKt.CommentItem(modifier, comment, selected, onClick, content, composer, a, changed);
        return b0_2.a;
    }
}
