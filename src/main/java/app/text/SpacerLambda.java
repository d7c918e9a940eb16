/*
 * Repeats a Spacers.spacer call with a captured modifier, color, width and height, using the
 * Composer passed to invoke.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class SpacerLambda implements Lambda2 {
    public final Modifier modifier;
    public final long color;
    public final float width;
    public final float height;
    public final int changed;
    public final int defaults;

    public SpacerLambda(Modifier modifier, long color, float width, float height, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured changed mask gets its lowest bit set before conversion, so 2 becomes 3. The
        // defaults mask is handed over unchanged.
        int updatedFlags = e4_2.j(this.changed | 1);
        float height = this.height;
        int i = this.defaults;
        Spacers.spacer(this.modifier, this.color, this.width, height, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
