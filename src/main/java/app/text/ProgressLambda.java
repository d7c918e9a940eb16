/*
 * Repeats an Indicators.progress call with a captured modifier, start and end colors, stroke width
 * and content lambda, using the Composer from invoke.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ProgressLambda implements Lambda2 {
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final float strokeWidth;
    public final ComposableLambda content;

    public ProgressLambda(Modifier modifier, long startColor, long endColor, float strokeWidth, ComposableLambda composableLambda, int i) {
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeWidth = strokeWidth;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag value is converted before the call, as in the other repeated calls, but here it
        // is a fixed constant, so it never depends on captured fields.
        Indicators.progress(this.modifier, this.startColor, this.endColor, this.strokeWidth, this.content, composer, e4_2.j(27649));
        return Unit.INSTANCE;
    }
}
