/*
 * Captures every argument of CommentPageKt.CommentPage, including the o3_2 value, the d_2 store,
 * the enabled flag and four callbacks. It calls CommentPage again with all of them each time its
 * two-argument invoke receives a Composer.
 */
package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import df.b0_2;
import app.compose3.o3_2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.functional.l_2;
import app.functional.p_2;
import app.functional.q_2;
import app.functional.r_2;

public final class ComposeBlock implements p_2 {
    /**
     * The field names are shifted: owner holds the Modifier and modifier holds the o3_2 value,
     * matching the first two parameters of CommentPage.
     */
    public final androidx.compose.ui.Modifier owner;
    public final o3_2 modifier;
    public final l_2 onClick;
    public final q_2 content;
    public final l_2 onChange;
    public final d_2 store;
    public final boolean enabled;
    public final r_2 style;
    public final int changed;
    public final int flags;

    public ComposeBlock(androidx.compose.ui.Modifier owner, o3_2 modifier, l_2 onClick, q_2 content, l_2 onChange, d_2 store, boolean enabled, r_2 style, int changed, int flags) {
        this.owner = owner;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.onChange = onChange;
        this.store = store;
        this.enabled = enabled;
        this.style = style;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        num.getClass();
        // changed, with its lowest bit set, becomes the adjusted mask, while flags is forwarded
        // unchanged as CommentPage's final argument.
        int a = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CommentPageKt.CommentPage(owner, modifier, onClick, content, onChange, store, enabled, style, composer, a, flags);
        return b0_2.a;
    }
}
