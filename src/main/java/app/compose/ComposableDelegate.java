/*
 * Adapts a Modifier and a flags value into a two-argument composable callback that renders a Box
 * for kind 0 or a VipTip for any other kind, using the composer it is given. Both branches set the
 * lowest bit of the stored flags and pass the result through e4_2.j as the changed argument, so
 * the same flags are reused on every call.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import app.discovery.category.VipTipKtKt;
import app.functional.Lambda2;

public final class ComposableDelegate implements Lambda2 {
    public final int kind;
    public final Modifier handle;
    public final int flags;

    public ComposableDelegate(Modifier handle, int flags, int kind) {
        this.kind = kind;
        this.handle = handle;
        this.flags = flags;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer) first;
        Integer changedValue = (Integer) second;
        switch (kind) {
            case 0:
                {
                    // Unboxing only makes a null Integer fail here. Its value does not feed the
                    // call, and the same holds in the default branch.
                    changedValue.intValue();
                    int changed = e4_2.j(flags | 1);
                    BoxKt.Box(handle, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedValue.getClass();
                    int changed = e4_2.j(flags | 1);
                    VipTipKtKt.VipTip(handle, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
