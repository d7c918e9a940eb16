/*
 * Repeats a SurfaceComposable.surface call with a captured modifier, shape, color, content color,
 * elevation and content lambda, using the Composer from invoke. The changed mask has its lowest
 * bit set before conversion, while the defaults mask is forwarded as captured.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class SurfaceLambda implements Lambda2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final long contentColor;
    public final float elevation;
    /**
     * Content that invoke only forwards to surface and never calls itself.
     */
    public final ComposableLambda content;
    public final int changed;
    /**
     * Forwarded untouched on every invoke, unlike changed, which is or-ed with 1 first.
     */
    public final int defaults;

    public SurfaceLambda(Modifier modifier, Shape shape, long color, long contentColor, float elevation, ComposableLambda composableLambda, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = composableLambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposableLambda composableLambda = this.content;
        SurfaceComposable.surface(this.modifier, this.shape, this.color, this.contentColor, this.elevation, composableLambda, composer, e4_2.j(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
