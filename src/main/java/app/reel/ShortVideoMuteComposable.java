/*
 * Composes VideoReelViewKt.LoadingIndicator for the loading flag fixed at construction, taking
 * only the Composer from invoke.
 */
package app.reel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda2;

import kotlin.Unit;

public final class ShortVideoMuteComposable implements Lambda2 {
    public final boolean loading;

    public ShortVideoMuteComposable(boolean loading, int flags) {
        this.loading = loading;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags given to LoadingIndicator come from the constant 7 on every call.
        VideoReelViewKt.LoadingIndicator(this.loading, composer, e4_2.j(7));
        return Unit.INSTANCE;
    }
}
