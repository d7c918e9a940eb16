/*
 * DisposableEffect body that replaces the window's screen brightness with the stored value. It
 * returns a BrightnessRestore that holds the attributes, the prior brightness and the window.
 */
package app.compose3;

import android.view.Window;
import android.view.WindowManager;
import androidx.compose.runtime.DisposableEffectScope;
import app.functional.Lambda1;

public final class ScreenBrightnessEffect implements Lambda1 {
    public final Window window;
    public final float brightness;

    public ScreenBrightnessEffect(Window window, float brightness) {
        this.window = window;
        this.brightness = brightness;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        tf.j.f("$this$DisposableEffect", disposableEffectScope);
        Window window = this.window;
        WindowManager.LayoutParams attributes = window.getAttributes();
        tf.j.e("getAttributes(...)", attributes);
        // The old value must be read before the next line overwrites it. Otherwise the value
        // handed to BrightnessRestore would be the new brightness.
        float previousBrightness = attributes.screenBrightness;
        attributes.screenBrightness = this.brightness;
        // Changing the LayoutParams field has no effect on the window until setAttributes is
        // called with them.
        window.setAttributes(attributes);
        // Restores the previous brightness when the effect is disposed
        return new BrightnessRestore(attributes, previousBrightness, window);
    }
}
