/*
 * Function object that picks one of three composables by the variant fixed at construction.
 * Variant 0 renders BottomBar.Content and 1 renders SplashAdvertiseView. Any other value renders
 * sliderCompose. Each receives the stored modifier and the Composer.
 */
package app.compose3;

import advertise.SplashAdvertiseViewKt;
import androidx.compose.runtime.Composer;
import app.functional.Lambda2;
import app.shortvideo.sideitems.SliderComposeKt;

public final class DispatchedRoute implements Lambda2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The modifier comes first and the variant last; the middle int is not stored.
     */
    public DispatchedRoute(androidx.compose.ui.Modifier modifier, int unused, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                BottomBar.Content(this.modifier, composer, androidx.compose.runtime.e4_2.j(55));
                return df.b0_2.a;
            case 1:
                SplashAdvertiseViewKt.SplashAdvertiseView(this.modifier, composer, androidx.compose.runtime.e4_2.j(7));
                return df.b0_2.a;
            default:
                // The default branch also catches negative or out-of-range variants, so every
                // value other than 0 and 1 ends here.
                SliderComposeKt.sliderCompose(this.modifier, composer, androidx.compose.runtime.e4_2.j(55));
                return df.b0_2.a;
        }
    }
}
