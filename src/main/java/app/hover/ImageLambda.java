/*
 * Captures the arguments of an image composable call so the call can be repeated later with a new
 * Composer. invoke casts its first argument to Composer and forwards the stored painter,
 * description, modifier, alignment, content scale, alpha and color filter to
 * ImageComposable.image. The changed mask is adjusted on each invoke, while the defaults mask is
 * passed on as captured. No field changes after construction, so every invoke makes the same call.
 */
package app.hover;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import app.functional.Lambda2;
import app.layout.ContentScaleType;
import app.ui.Alignment2;
import androidx.compose.ui.Modifier;

public final class ImageLambda implements Lambda2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment2 alignment;
    public final ContentScaleType contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    /**
     * Mask captured from the original call. invoke sets its lowest bit before converting it, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changed;
    public final int defaults;

    public ImageLambda(Painter painter, String contentDescription, Modifier modifier, Alignment2 alignment, ContentScaleType contentScale, float alpha, ColorFilter colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = e4_2.j(this.changed | 1);
        ColorFilter colorFilter = this.colorFilter;
        int i = this.defaults;
        // Only changed is adjusted before the call; defaults reaches the callee exactly as
        // captured.
        ImageComposable.image(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, colorFilter, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
