/*
 * Restart lambda that replays CommonLoadStatusViewKt.CommonLoadStatusView with a stored modifier,
 * a Result model, a click action and a ComposableLambda.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.crypto.Result;
import app.functional.Lambda0;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class ModelBlock implements Lambda2 {
    public final Modifier modifier;
    public final Result model;
    public final Lambda0 onClick;
    public final ComposableLambda colors;
    public final int changed;
    public final int changed2;

    public ModelBlock(Modifier modifier, Result model, Lambda0 onClick, ComposableLambda colors, int changed, int changed2) {
        this.modifier = modifier;
        this.model = model;
        this.onClick = onClick;
        this.colors = colors;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on changed before updateChangedFlags, while changed2 is passed through
        // unaltered as the final argument.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda colors = this.colors;
        int i = this.changed2;
        // The ComposableLambda is passed as a Function4, the lambda type CommonLoadStatusView
        // takes for that parameter.
        CommonLoadStatusViewKt.CommonLoadStatusView(this.modifier, this.model, this.onClick, (kotlin.jvm.functions.Function4) colors, composer, h, i);
        return Unit.INSTANCE;
    }
}
