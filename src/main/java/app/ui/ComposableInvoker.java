/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer and an Integer. The constructor used picks the call and sets variant. The fields are
 * shared slots, so the runtime type in each slot depends on the variant, and invoke casts each one
 * back. Every branch passes flags | 1 through e4_2.j as the last argument and returns df.b0_2.a.
 */
package app.ui;

import app.ui.n6_2;
import app.ui.o6_2;
import app.ui.t6_2;

public final class ComposableInvoker implements sf.p_2 {
    /**
     * Variant 0, 1 or 2 is fixed by the constructor and selects the branch in invoke. Only the
     * third constructor sets 2, and it reaches the default branch.
     */
    public final int variant;
    public final Object owner;
    public final Object content;
    /**
     * Holds the second ComposableLambda in variant 0, the CoroutineScope in variant 1 and the
     * Modifier in variant 2.
     */
    public final Object modifier;
    public final boolean enabled;
    /**
     * Holds the Modifier.Companion in variant 0, the MutableState in variant 1 and the sf.q_2
     * lambda in variant 2.
     */
    public final Object state;
    public final androidx.compose.runtime.internal.ComposableLambda scope;
    public final int flags;

    /**
     * Variant 1 stores coroutineScope in modifier and mutableState in state; invoke reads them
     * back from those slots.
     */
    public ComposableInvoker(o6_2 owner, t6_2 content, kotlinx.coroutines.CoroutineScope coroutineScope, boolean enabled, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.internal.ComposableLambda composableLambda, int flags) {
        this.variant = 1;
        this.owner = owner;
        this.content = content;
        this.modifier = coroutineScope;
        this.enabled = enabled;
        this.state = mutableState;
        this.scope = composableLambda;
        this.flags = flags;
    }

    /**
     * Variant 0 stores the first lambda in scope, the second lambda in modifier and companion in
     * state. The order of these slots differs from the order of the parameters.
     */
    public ComposableInvoker(o6_2 owner, androidx.compose.runtime.internal.ComposableLambda composableLambda, t6_2 content, androidx.compose.ui.Modifier.Companion companion, boolean enabled, androidx.compose.runtime.internal.ComposableLambda composableLambda2, int flags) {
        this.variant = 0;
        this.owner = owner;
        this.scope = composableLambda;
        this.content = content;
        this.state = companion;
        this.enabled = enabled;
        this.modifier = composableLambda2;
        this.flags = flags;
    }

    /**
     * Variant 2 stores lambda0 in owner and lambda3 in state.
     */
    public ComposableInvoker(boolean enabled, sf.a_2 lambda0, androidx.compose.ui.Modifier modifier, c1.k_2 content, sf.q_2 lambda3, androidx.compose.runtime.internal.ComposableLambda composableLambda, int flags) {
        this.variant = 2;
        this.enabled = enabled;
        this.owner = lambda0;
        this.modifier = modifier;
        this.content = content;
        this.state = lambda3;
        this.scope = composableLambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p02, Object p1) {
        // The casts in each branch match the slot layout written by the constructor that set this
        // variant. Because variant and the fields are final, the two always agree.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                // Setting the low bit means, for example, that flags 6 becomes 7 before it is
                // passed through e4_2.j.
                int changed = androidx.compose.runtime.e4_2.j(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambda composableLambda = this.scope;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.modifier;
                // The arguments are reordered for n6_2.b: scope goes second, before content.
                n6_2.b((o6_2) this.owner, composableLambda, (t6_2) this.content, (androidx.compose.ui.Modifier.Companion) this.state, this.enabled, composableLambda2, composer, changed);
                return df.b0_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                int changed2 = androidx.compose.runtime.e4_2.j(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambda composableLambda3 = this.scope;
                b1.h0_2.b((o6_2) this.owner, (t6_2) this.content, (kotlinx.coroutines.CoroutineScope) this.modifier, this.enabled, (androidx.compose.runtime.MutableState) this.state, composableLambda3, composer2, changed2);
                return df.b0_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p02;
                ((Integer) p1).intValue();
                int changed3 = androidx.compose.runtime.e4_2.j(this.flags | 1);
                sf.q_2 lambda3 = (sf.q_2) this.state;
                androidx.compose.runtime.internal.ComposableLambda composableLambda4 = this.scope;
                // The call gets enabled first and owner second, which matches the third
                // constructor's parameter order.
                c1.c_2.a(this.enabled, (sf.a_2) this.owner, (androidx.compose.ui.Modifier) this.modifier, (c1.k_2) this.content, lambda3, composableLambda4, composer3, changed3);
                return df.b0_2.a;
        }
    }
}
