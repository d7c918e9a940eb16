/*
 * Packages the arguments of TipDialog.showTipDialog so the dialog can be re-invoked as a function
 * of a Composer. These are a RoundedCornerShape, a modifier, an enabled flag, a click callback and
 * composable content. The stored changed bits get bit 0 set before e4_2.j, and the defaults mask
 * is passed through unchanged.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda0;
import app.functional.Lambda2;

public final class FilterContent implements Lambda2 {
    public final androidx.compose.foundation.shape.RoundedCornerShape buttonColors;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Lambda0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public FilterContent(androidx.compose.foundation.shape.RoundedCornerShape buttonColors, androidx.compose.ui.Modifier modifier, boolean enabled, Lambda0 onClick, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.buttonColors = buttonColors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int mixBits = androidx.compose.runtime.e4_2.j(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        int defaults = this.defaults;
        // content is cast to Function3 to fit showTipDialog's parameter type. If the lambda did
        // not implement that interface, the cast would throw ClassCastException here.
        TipDialog.showTipDialog(this.buttonColors, this.modifier, this.enabled, this.onClick, (kotlin.jvm.functions.Function3) content, composer, mixBits, defaults);
        return df.b0_2.a;
    }
}
