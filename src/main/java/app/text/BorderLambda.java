/*
 * Repeats a call to render on a captured MaterialPullRefreshKt instance. It passes the stored
 * modifier, thickness and color together with the Composer supplied to invoke. The captured
 * changed mask gets its lowest bit set before conversion on every invoke, while defaults is
 * forwarded as captured.
 */
package app.text;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda2;
import androidx.compose.ui.Modifier;

public final class BorderLambda implements Lambda2 {
    /**
     * Receiver of the repeated call; render runs on this same instance every time.
     */
    public final MaterialPullRefreshKt owner;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaults;

    public BorderLambda(MaterialPullRefreshKt materialPullRefreshKt, Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.owner = materialPullRefreshKt;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a captured mask of 0 enters the conversion as 1.
        int updatedFlags = e4_2.j(this.changed | 1);
        MaterialPullRefreshKt materialPullRefreshKt = this.owner;
        Modifier modifier = this.modifier;
        float thickness = this.thickness;
        long color = this.color;
        int i = this.defaults;
        materialPullRefreshKt.render(modifier, thickness, color, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
