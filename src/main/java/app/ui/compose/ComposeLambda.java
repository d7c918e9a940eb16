/*
 * Works as a two-argument callback that draws one of two composables with the captured j modifier.
 * The selector given at construction picks PaddedColumnLayout.render when it is 0 and
 * VipPageKt.VipScreen otherwise. The first argument must be a Composer and the second an Integer,
 * which is unboxed but not otherwise read. Each call returns b0_2.a.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.vip.VipPageKt;

import df.b0_2;

import androidx.compose.ui.Modifier;

import app.functional.p_2;

public final class ComposeLambda implements p_2 {
    public final /* synthetic */ int $default$;
    public final /* synthetic */ j $modifier;

    public /* synthetic */ ComposeLambda(j modifier, int i10, int i11) {
        this.$default$ = i11;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.$default$;
        j modifier = this.$modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i10) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                PaddedColumnLayout.render(modifier, composer, updateChangedFlags);
                return b0_2.a;
            // Any selector except 0, not just 1, lands in the VIP branch.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                VipPageKt.VipScreen(modifier, composer, updateChangedFlags2);
                return b0_2.a;
        }
    }
}
