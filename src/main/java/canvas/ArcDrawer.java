/*
 * Draws a quarter arc and then moves the scope sideways by the scaled size, so the next shape
 * starts where the arc ends.
 */
package canvas;

import androidx.compose.foundation.lazy.layout.u1_2;

public final class ArcDrawer extends u1_2 {
    @Override // androidx.compose.foundation.lazy.layout.u1_2
    public final void z(CanvasScope scope, float scale, float size) {
        scope.arc(size * scale, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double sizeValue = size;
        double scaleValue = scale;
        // sin 90° is 1 and sin 0° is 0, so with size 10 and scale 2 this moves by (20, 0).
        scope.translate((float) ((sin * sizeValue) * scaleValue), (float) ((Math.sin(Math.toRadians(0.0f)) * sizeValue) * scaleValue));
    }
}
