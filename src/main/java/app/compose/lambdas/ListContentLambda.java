/*
 * Captures the arguments of a QueryCategory call and replays them when invoked with a Composer,
 * returning Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.functional.Lambda0;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ListContentLambda implements Lambda2 {

    public final Modifier modifier;
    public final String title;
    public final List items;
    public final Lambda0 onClick;
    /**
     * The caller's changed flags. invoke sets the low bit before updateChangedFlags, so 2 becomes
     * 3 while an odd value such as 5 stays 5.
     */
    public final int changed;

    public ListContentLambda(Modifier modifier, String title, List items, Lambda0 onClick, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The second argument must be an Integer or the cast throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        Composer composer = (Composer) composerArg;
        ProfileQueryScreenKt.QueryCategory(this.modifier, this.title, this.items, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
