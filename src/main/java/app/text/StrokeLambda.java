/*
 * Draws a linear progress bar into a DrawScope. It paints a full-length track in trackColor first,
 * then a segment for the captured progress in color. Both use the same stroke cap and the canvas
 * height.
 */
package app.text;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import app.functional.Lambda1;

public final class StrokeLambda implements Lambda1 {
    public final long trackColor;
    public final int strokeCap;
    public final float progress;
    public final long color;

    public StrokeLambda(long trackColor, int strokeCap, float progress, long color) {
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.progress = progress;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // the lower 32 bits of the packed size hold the height
        float height = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L));
        long trackColor = this.trackColor;
        int strokeCap = this.strokeCap;
        // The track uses fraction 1.0 and is drawn first, so the progress segment, for example
        // 0.4, is painted over it.
        ProgressIndicators.drawLine(drawScope, 1.0f, trackColor, height, strokeCap);
        ProgressIndicators.drawLine(drawScope, this.progress, this.color, height, strokeCap);
        return Unit.INSTANCE;
    }
}
