/*
 * Composable restart lambda that calls ModalDialog.show again with the captured durationMillis. It
 * forwards the composer and passes flags derived from the constant 1; the incoming changed value
 * is read but not used.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.functional.Lambda2;

public final class LongParamsLambda implements Lambda2 {
    public final long durationMillis;

    public LongParamsLambda(long durationMillis, int unused) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = ((Composer) composerArg);
        ((Integer) changedArg).intValue();
        int changedFlags = androidx.compose.runtime.e4_2.j(1);
        ModalDialog.show(this.durationMillis, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
