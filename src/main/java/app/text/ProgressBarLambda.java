/*
 * Repeats a ProgressIndicators.linearProgress call with a captured progress, stroke cap, indicator
 * and track colors and modifier, using the Composer from invoke.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class ProgressBarLambda implements Lambda2 {
    public final float progress;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;

    public ProgressBarLambda(float progress, int strokeCap, int i, long color, long trackColor, Modifier modifier) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from a fixed constant passed through the conversion rather than from
        // captured state, so every invoke supplies the same flags.
        ProgressIndicators.linearProgress(this.progress, this.strokeCap, e4_2.j(3121), this.color, this.trackColor, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
