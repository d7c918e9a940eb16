/*
 * Captures every argument of one AppScaffold call so the scaffold can be called again with the
 * same values when Compose invokes this object with a Composer and an integer. invoke rebuilds the
 * changed mask, then passes the stored modifier, slot lambdas, fab position, insets and content
 * straight through. The fields are final and set once in the constructor, so each replay uses
 * identical inputs.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.functional.Lambda2;
import app.functional.Lambda3;

public final class ContentRecomposer implements Lambda2 {
    private final ComposableLambda topBar;
    private final ComposableLambda bottomBar;
    private final ComposableLambda snackbarHost;
    private final ComposableLambda floatingActionButton;
    private final Lambda3 content;
    private final Modifier modifier;
    private final int fabPosition;
    private final WindowInsets insets;
    /**
     * Changed-parameter mask of the captured call; invoke always passes a refreshed copy, never
     * this raw value.
     */
    private final int changed;
    /**
     * Default-argument mask, passed through unchanged so defaulted parameters stay defaulted on
     * replay.
     */
    private final int defaults;

    public ContentRecomposer(Modifier modifier, ComposableLambda topBar, ComposableLambda bottomBar, ComposableLambda snackbarHost, ComposableLambda floatingActionButton, int fabPosition, WindowInsets insets, Lambda3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the low bit, which the Compose runtime reads as a forced call so the
        // replayed scaffold does not skip; updateChangedFlags then adjusts the other bits for the
        // new call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Lambda3 content = this.content;
        // The four slot lambdas are cast to Function2 to match the parameter types AppScaffold
        // takes.
        ScaffoldKt.AppScaffold(this.modifier, (kotlin.jvm.functions.Function2) this.topBar, (kotlin.jvm.functions.Function2) this.bottomBar, (kotlin.jvm.functions.Function2) this.snackbarHost, (kotlin.jvm.functions.Function2) this.floatingActionButton, this.fabPosition, this.insets, content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
