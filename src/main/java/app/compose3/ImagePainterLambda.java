/*
 * Holds the arguments of one ProgressIndicators.imagePainter call so the call can be repeated with
 * a Composer supplied at invoke time. Nothing is computed beyond adjusting the flags.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import app.indicators.ProgressIndicators;

public final class ImagePainterLambda implements sf.p_2 {
    public final androidx.compose.ui.Modifier onTap;
    public final int content;
    public final float color;
    public final float contentDescription;
    public final androidx.compose.runtime.internal.ComposableLambda border;
    public final int changedFlags;
    public final int defaults;

    public ImagePainterLambda(androidx.compose.ui.Modifier onTap, int content, float color, float contentDescription, androidx.compose.runtime.internal.ComposableLambda border, int changedFlags, int defaults) {
        this.onTap = onTap;
        this.content = content;
        this.color = color;
        this.contentDescription = contentDescription;
        this.border = border;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    /**
     * The integer argument is ignored. The stored changedFlags get bit 0 set, go through e4_2.j,
     * and are passed after the composer, followed by the unchanged defaults mask.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ProgressIndicators.imagePainter(this.onTap, this.content, this.color, this.contentDescription, this.border, composer, androidx.compose.runtime.e4_2.j(this.changedFlags | 1), this.defaults);
        return df.b0_2.a;
    }
}
