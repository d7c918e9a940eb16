/*
 * Replays one of two composable calls, using the Composer from invoke's first argument. Variant 0
 * calls o_2.d and variant 1 calls h0_2.a. Each constructor fixes the variant, so the constructor
 * used decides which call runs. The shared fields are cast back to the types that constructor
 * stored.
 */
package app.ui;

import app.ui.o6_2;
import app.ui.o_2;
import app.ui.t6_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui2.h0_2;

import k3.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class SectionContentLambda implements Function2 {
    public final int variant;
    /**
     * content, state and theme hold a Function0, a Modifier.Companion and an e0_2 under variant 0,
     * but an o6_2, a t6_2 and a d_2 under variant 1, and the casts in invoke depend on that
     * pairing.
     */
    public final Object content;
    public final d_2 modifier;
    public final Object state;
    public final Object theme;
    public final int changedFlags;

    public SectionContentLambda(o6_2 contentSpec, d_2 modifier, t6_2 state, d_2 theme, int $changed) {
        this.variant = 1;
        this.content = contentSpec;
        this.modifier = modifier;
        this.state = state;
        this.theme = theme;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mixBits;
        switch (this.variant) {
            case 0:
                // Both branches OR the captured flags with 1 before updateChangedFlags.
                mixBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                o_2.d((Function0) this.content, (Modifier.Companion) this.state, (e0_2) this.theme, this.modifier, (Composer) obj, mixBits);
                return Unit.INSTANCE;
            default:
                mixBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                h0_2.a((o6_2) this.content, this.modifier, (t6_2) this.state, (d_2) this.theme, (Composer) obj, mixBits);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here the d_2 argument goes to modifier and companion goes to state, and o_2.d receives them
     * back as its fourth and second arguments.
     */
    public SectionContentLambda(Function0 lambda0, Modifier.Companion companion, e0_2 themeConfig, d_2 composableLambda, int $changed) {
        this.variant = 0;
        this.content = lambda0;
        this.state = companion;
        this.theme = themeConfig;
        this.modifier = composableLambda;
        this.changedFlags = $changed;
    }
}
