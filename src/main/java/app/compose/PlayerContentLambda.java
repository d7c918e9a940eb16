/*
 * Wraps a call to RowKt.RowFull as a two-argument composable callback. It forwards the stored
 * modifier, spacings, vertical alignment, two ints and content, together with the composer it
 * receives. flagsA gets its lowest bit set and passes through e4_2.j as the changed argument,
 * while flagsB is forwarded as is.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.alignment.AxisAlignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PlayerContentLambda implements Lambda2 {
    public final Modifier modifier;
    public final Spacing.Horizontal controller;
    public final Spacing.Vertical source;
    public final AxisAlignment.Vertical player;
    public final int width;
    public final int height;
    public final ComposableLambda content;
    public final int flagsA;
    public final int flagsB;

    public PlayerContentLambda(Modifier modifier, Spacing.Horizontal controller, Spacing.Vertical source, AxisAlignment.Vertical player, int width, int height, ComposableLambda content, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.controller = controller;
        this.source = source;
        this.player = player;
        this.width = width;
        this.height = height;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed = e4_2.j(flagsA | 1);
        RowKt.RowFull(modifier, controller, source, player, width, height, content, composer, changed, flagsB);
        return Unit.INSTANCE;
    }
}
