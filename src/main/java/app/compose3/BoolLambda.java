/*
 * Composable restart lambda that calls hideOrShowSystemBars again with the captured visible flag.
 * It forwards the composer and passes flags derived from the constant 1.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda2;

public final class BoolLambda implements Lambda2 {
    public final boolean visible;

    public BoolLambda(boolean visible, int unused) {
        this.visible = visible;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = ((Composer) composerArg);
        ((Integer) changedArg).intValue();
        SystemBarExtensionKt.hideOrShowSystemBars(this.visible, composer, androidx.compose.runtime.e4_2.j(1));
        return Unit.INSTANCE;
    }
}
