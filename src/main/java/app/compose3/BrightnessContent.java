/*
 * Composable adapter that, when invoked with a Composer, calls ScreenBrightness.applyBrightness
 * with the stored brightness and the flags value e4_2.j returns for the constant 1.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda2;

public final class BrightnessContent implements Lambda2 {
    public final float brightness;

    public BrightnessContent(float brightness, int unused) {
        this.brightness = brightness;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int mixBits = androidx.compose.runtime.e4_2.j(1);
        ScreenBrightness.applyBrightness(this.brightness, composer, mixBits);
        return df.b0_2.a;
    }
}
