/*
 * Keeps the arguments of IconKt.Icon, namely painter, description, modifier, tint and two ints,
 * and calls Icon with them when invoked with a Composer. The first int has bit 0 set and goes
 * through e4_2.j, and the second is passed unchanged as the last argument.
 */
package app.ui;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterContentLambda implements app.functional.Lambda2 {
    public final long tint;
    public final modifiers.Modifier modifier;
    public final int newScale;
    public final int right;
    public final Painter painter;
    public final String contentDescription;

    public PainterContentLambda(Painter painter, String contentDescription, modifiers.Modifier modifier, long tint, int i, int newScale) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        // The int parameters are stored crosswise: i goes into newScale and newScale into right.
        // invoke passes newScale as the flags and right as the last Icon argument.
        this.newScale = i;
        this.right = newScale;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        Integer num = (Integer) $force;
        Painter painter = this.painter;
        String str = this.contentDescription;
        modifiers.Modifier modifier = this.modifier;
        long color = this.tint;
        int i = androidx.compose.runtime.e4_2.j(this.newScale | 1);
        int defaultMask = this.right;
        IconKt.Icon(painter, str, modifier, color, $composer2, i, defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
