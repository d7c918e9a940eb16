/*
 * Repeats a PagerDefaults.tabRow call with a captured selected index, modifier, background and
 * content colors, and three composable slot lambdas for indicator, divider and tabs, using the
 * Composer from invoke.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class TabLambda implements Lambda2 {
    public final int selectedIndex;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * The three slot lambdas share one type and are passed positionally as indicator, divider,
     * tabs, so swapping them when forwarding would still compile but route content to the wrong
     * slot.
     */
    public final ComposableLambda indicator;
    public final ComposableLambda divider;
    public final ComposableLambda tabs;

    public TabLambda(int selectedIndex, Modifier modifier, long backgroundColor, long contentColor, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int i) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.indicator = composableLambda;
        this.divider = composableLambda2;
        this.tabs = composableLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from a fixed constant through the conversion, not from any captured
        // field, so each invoke passes the same value.
        PagerDefaults.tabRow(this.selectedIndex, this.modifier, this.backgroundColor, this.contentColor, this.indicator, this.divider, this.tabs, composer, e4_2.j(1794049));
        return Unit.INSTANCE;
    }
}
