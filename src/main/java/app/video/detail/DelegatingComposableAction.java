/*
 * Renders the charge button with the captured delegate and duration whenever it is invoked with a
 * composer and an Integer.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda2;

import kotlin.Unit;

public final class DelegatingComposableAction implements Lambda2 {
    public final Lambda0 delegate;
    /**
     * The duration is final and reaches ChargeButton unchanged on every render, so showing a
     * different value needs a new instance.
     */
    public final long duration;

    public DelegatingComposableAction(Lambda0 lambda0, long j, int i) {
        this.delegate = lambda0;
        this.duration = j;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ChargeButtonKt.ChargeButton(this.delegate, this.duration, composer, e4_2.j(55));
        return Unit.INSTANCE;
    }
}
