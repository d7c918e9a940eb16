/*
 * Holds every argument of a CommentViewKt.CommentList call. When its two-argument invoke gets a
 * Composer and an Integer, it calls CommentList again with the same modifier, flags, labels, scope
 * and callbacks, using that Composer.
 */
package app.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import df.b0_2;
import app.compose3.PageWrapper;
import kotlinx.coroutines.CoroutineScope;
import app.functional.a_2;
import app.functional.l_2;
import app.functional.p_2;
import app.functional.q_2;

public final class ActionBarContent implements p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final PageWrapper labels;
    public final CoroutineScope owner;
    public final l_2 onClick;
    public final q_2 onChange;
    public final a_2 onDone;

    public ActionBarContent(androidx.compose.ui.Modifier modifier, int flags, PageWrapper labels, CoroutineScope owner, l_2 onClick, q_2 onChange, a_2 onDone, int t) {
        this.modifier = modifier;
        this.flags = flags;
        this.labels = labels;
        this.owner = owner;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // getClass() only makes a null Integer fail here with a NullPointerException; the
        // Integer's value is never read.
        num.getClass();
        // The changed mask passed on always comes from the fixed value 7, not from the Integer or
        // the flags field; flags reaches CommentList only as an ordinary argument.
        int a = RecomposeScopeImplKt.updateChangedFlags(7);
        CommentViewKt.CommentList(modifier, flags, labels, owner, onClick, onChange, onDone, composer, a);
        return b0_2.a;
    }
}
