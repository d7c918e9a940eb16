/*
 * Replays a TabComponents.Tab call with stored arguments. These are an enabled flag, a click
 * callback, a modifier, a selected flag, composable content, two long values and a float. It
 * passes them in that order with the Composer and flags from e4_2.j(24961).
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda0;
import app.functional.Lambda2;

public final class ToggleContent implements Lambda2 {
    public final boolean enabled;
    public final Lambda0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final long horizontalPadding;
    public final long contentColor;
    public final float verticalPadding;

    /**
     * The trailing int argument is not stored; the flags are a fixed constant applied in invoke
     * instead.
     */
    public ToggleContent(boolean enabled, Lambda0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, androidx.compose.runtime.internal.ComposableLambda content, long horizontalPadding, long contentColor, float verticalPadding, int unused) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.content = content;
        this.horizontalPadding = horizontalPadding;
        this.contentColor = contentColor;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every invocation passes the same flags, however the object was built.
        int mixBits = androidx.compose.runtime.e4_2.j(24961);
        boolean enabled = this.enabled;
        Lambda0 onClick = this.onClick;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean selected = this.selected;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        long horizontalPadding = this.horizontalPadding;
        long contentColor = this.contentColor;
        float verticalPadding = this.verticalPadding;
        // enabled and selected are both booleans, and horizontalPadding and contentColor are both
        // longs, so swapping either pair would still compile.
        TabComponents.Tab(enabled, onClick, modifier, selected, content, horizontalPadding, contentColor, verticalPadding, composer, mixBits);
        return df.b0_2.a;
    }
}
