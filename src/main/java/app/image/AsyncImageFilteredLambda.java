/*
 * Captures the model, modifier, AsyncImagePainter, description, alignment, content scale, alpha,
 * ColorFilter and enabled flag. Each invoke replays them, with the supplied Composer, into
 * coil3.compose.h_2.b. Every field is final and set at construction, so a different image or
 * painter needs a new instance.
 */
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.graphics.ColorFilter;
import coil3.compose.AsyncImagePainter;
import kotlin.Unit;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class AsyncImageFilteredLambda implements Function2 {
    public final float alpha;
    public final Alignment alignment;
    public final int changed;
    public final ColorFilter colorFilter;
    public final ContentScale contentScale;
    public final String description;
    public final boolean enabled;
    public final ImageModel model;
    public final Modifier modifier;
    public final AsyncImagePainter painter;

    public AsyncImageFilteredLambda(ImageModel model, Modifier modifier, AsyncImagePainter asyncImagePainter, String description, Alignment alignment, ContentScale contentScale,
                                    float alpha, ColorFilter colorFilter, boolean enabled, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.painter = asyncImagePainter;
        this.description = description;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The low bit is forced on before conversion, so a captured 0 reaches e4_2.j as 1 and a
        // captured 2 as 3.
        int changedFlags = e4_2.j(this.changed | 1);
        ColorFilter colorFilter = this.colorFilter;
        boolean enabled = this.enabled;
        coil3.compose.h_2.b(this.model, this.modifier, this.painter, this.description, this.alignment, this.contentScale, this.alpha, colorFilter, enabled, composer, changedFlags);
        return Unit.a;
    }
}
