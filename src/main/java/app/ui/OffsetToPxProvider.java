/*
 * Returns the captured dp value times the density factor on every call, unrounded, so 3 dp at
 * density 2.75 gives 8.25 rather than 8.
 */
package app.ui;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class OffsetToPxProvider implements Function0 {
    public final Density density;
    public final float dp;

    public OffsetToPxProvider(float dp, Density density) {
        this.density = density;
        this.dp = dp;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.density.getDensity() * this.dp);
    }
}
