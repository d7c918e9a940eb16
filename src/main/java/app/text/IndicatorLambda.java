/*
 * Repeats a call to Indicators.indicator with a captured IndicatorState, modifier, background and
 * content colors, elevation and content lambda, using the Composer passed to invoke. Only one
 * changed mask is carried, and its lowest bit is set before conversion on each call.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import app.compose.IndicatorState;
import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class IndicatorLambda implements Lambda2 {
    public final IndicatorState state;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Composable content that invoke only forwards and never calls itself.
     */
    public final ComposableLambda content;
    public final int changed;

    public IndicatorLambda(IndicatorState state, Modifier modifier, long backgroundColor, long contentColor, float elevation, ComposableLambda composableLambda, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a captured mask of 48 becomes 49 before conversion.
        int updatedFlags = e4_2.j(this.changed | 1);
        ComposableLambda composableLambda = this.content;
        Indicators.indicator(this.state, this.modifier, this.backgroundColor, this.contentColor, this.elevation, composableLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
