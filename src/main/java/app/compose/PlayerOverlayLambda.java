/*
 * Wraps a call to RowKt.Row as a two-argument composable callback, forwarding the stored modifier,
 * both spacings, flags, style and content with the composer passed in. Only flagsA is altered: its
 * lowest bit is set before it passes through e4_2.j as the changed argument.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PlayerOverlayLambda implements Lambda2 {
    public final Modifier modifier;
    public final Spacing.Horizontal controller;
    public final Spacing.Vertical source;
    public final int flags;
    public final PlayerStyle style;
    public final ComposableLambda content;
    public final int flagsA;

    public PlayerOverlayLambda(Modifier modifier, Spacing.Horizontal controller, Spacing.Vertical source, int flags, PlayerStyle style, ComposableLambda content, int flagsA) {
        this.modifier = modifier;
        this.controller = controller;
        this.source = source;
        this.flags = flags;
        this.style = style;
        this.content = content;
        this.flagsA = flagsA;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed = e4_2.j(flagsA | 1);
        RowKt.Row(modifier, controller, source, flags, style, content, composer, changed);
        return Unit.INSTANCE;
    }
}
