/*
 * Compose content lambda that captures every GradientButton argument at construction and passes
 * them to GradientButtonKt.GradientButton each time Compose invokes it with a Composer. The flags
 * handed on are computed as e4_2.j(391), not taken from the integer Compose supplies as the second
 * argument.
 */
package app.wellevex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;

import app.functional.Lambda1;
import app.functional.Lambda2;

public final class GradientButtonContent implements Lambda2 {
    public final boolean enabled;
    public final Lambda1 onClick;
    public final Lambda1 onLongClick;
    public final float cornerRadius;
    public final float elevation;
    /**
     * Brush for one end of the gradient; endBrush holds the other.
     */
    public final Brush startBrush;
    public final Brush endBrush;
    /**
     * Shadow colour, passed through as a long.
     */
    public final long shadowColor;
    public final boolean pressed;
    public final float alpha;

    public GradientButtonContent(boolean enabled, Lambda1 onClick, Lambda1 onLongClick, float cornerRadius, float elevation, Brush startBrush, Brush endBrush, long shadowColor, boolean pressed, float alpha, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.startBrush = startBrush;
        this.endBrush = endBrush;
        this.shadowColor = shadowColor;
        this.pressed = pressed;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        final Composer composer = (Composer) value;
        ((Integer) value2).intValue();
        final int n = 391;
        final int mixBits = e4_2.j(n);
        boolean pressed = this.pressed;
        float alpha = this.alpha;
        // The argument order must match GradientButton exactly; swapping the two brushes, or
        // cornerRadius with elevation, would still compile but draw a different button.
        GradientButtonKt.GradientButton(this.enabled, this.onClick, this.onLongClick, this.cornerRadius, this.elevation, this.startBrush, this.endBrush, this.shadowColor, pressed, alpha, composer, mixBits);
        return Unit.INSTANCE;
    }
}
