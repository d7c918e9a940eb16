/*
 * Renders MemberCenterScreen with the stored dismiss action and open flag, passing on the composer
 * it receives and the value that e4_2.j returns for 1; the incoming int argument is read but does
 * not affect the call.
 */
package app.comics.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda2;

import kotlin.Unit;

public final class ComicsDialogContent implements Lambda2 {
    public final boolean open;
    public final Lambda0 onDismiss;

    public ComicsDialogContent(int i, Lambda0 lambda0, boolean z) {
        this.open = z;
        this.onDismiss = lambda0;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Number) obj1).intValue();
        int iUpdateChangedFlags = e4_2.j(1);
        MemberCenterScreen.INSTANCE.renderScreen(this.onDismiss, this.open, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
