/*
 * Repeats an IconComposable.icon call with a captured painter, content description, modifier and
 * tint, taking the Composer from invoke's first argument.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class IconLambda implements Lambda2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;

    public IconLambda(Painter painter, String contentDescription, Modifier modifier, long tint, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // No defaults mask is carried here; only changed, with its lowest bit set, goes through
        // the conversion, so a captured 0 is passed in as 1.
        IconComposable.icon(this.painter, this.contentDescription, this.modifier, this.tint, composer, e4_2.j(this.changed | 1));
        return Unit.INSTANCE;
    }
}
