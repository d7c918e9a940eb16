/*
 * Holds every argument of a Render.invoke call so the call can run later as a two-argument lambda
 * fed a Composer and an Integer; invoke forwards the stored values in constructor order and adds
 * the composer and a derived flag value last.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import foundation.Insets;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class ComposableCallLambda implements Lambda2 {
    public final Modifier modifier;
    public final ComposableLambda topContent;
    public final ComposableLambda bottomContent;
    public final ComposableLambda overlayContent;
    public final ComposableLambda actionContent;
    public final int position;
    public final long backgroundColor;
    public final long foregroundColor;
    public final Insets insets;
    public final ComposableLambda content;
    /**
     * Never changed after construction, so repeated invocations always derive the same flag value.
     */
    public final int changedFlags;

    public ComposableCallLambda( Modifier modifier, ComposableLambda topContent,  ComposableLambda bottomContent,  ComposableLambda overlayContent,  ComposableLambda actionContent,  int position,  long backgroundColor,  long foregroundColor,  Insets insets,  ComposableLambda content,  int changedFlags) {
        this.modifier = modifier;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.overlayContent = overlayContent;
        this.actionContent = actionContent;
        this.position = position;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.insets = insets;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before e4_2.j: a stored 6 becomes 7, while 7 stays 7.
        int $changed = androidx.compose.runtime.e4_2.j(this.changedFlags | 1);
        ComposableLambda content = this.content;
        Render.invoke(this.modifier, this.topContent, this.bottomContent, this.overlayContent, this.actionContent, this.position, this.backgroundColor, this.foregroundColor, this.insets, content, composer, $changed);
        return Unit.INSTANCE;
    }
}
