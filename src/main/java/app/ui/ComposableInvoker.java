package app.ui;

import app.ui.n6_2;
import app.ui.o6_2;
import app.ui.t6_2;

/**
 * One class serves three call shapes, chosen by variant. Each constructor stores its arguments
 * into shared fields, so a field's type depends on the variant: modifier holds a coroutine scope
 * in variant 1 but a lambda in variant 0.
 */
public final class ComposableInvoker implements sf.p_2 {
    public final int variant;
    public final Object owner;
    public final Object content;
    public final Object modifier;
    public final boolean enabled;
    public final Object state;
    public final l1.d_2 scope;
    public final int flags;

    /**
     * Variant 1: modifier keeps the coroutine scope and state keeps the mutable state. invoke
     * casts them back in exactly this layout.
     */
    public ComposableInvoker(o6_2 owner, t6_2 content, oi.y_2 coroutineScope, boolean enabled, androidx.compose.runtime.z1_2 mutableState, l1.d_2 composableLambda, int flags) {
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
     * Variant 0: state keeps the companion and modifier keeps the second composable lambda.
     */
    public ComposableInvoker(o6_2 owner, l1.d_2 composableLambda, t6_2 content, r1.j.a_2 companion, boolean enabled, l1.d_2 composableLambda2, int flags) {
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
     * Variant 2: owner keeps the no-arg lambda and state keeps the three-arg lambda.
     */
    public ComposableInvoker(boolean enabled, sf.a_2 lambda0, r1.j modifier, c1.k_2 content, sf.q_2 lambda3, l1.d_2 composableLambda, int flags) {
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
        // Each branch must cast the fields back to the types its constructor stored. Changing one
        // side without the other fails with ClassCastException at call time.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) p02;
                ((Integer) p1).intValue();
                // Bit 0 of flags is always set before the value is passed on, whatever the caller
                // supplied.
                int changed = androidx.compose.runtime.e4_2.j(this.flags | 1);
                l1.d_2 composableLambda = this.scope;
                l1.d_2 composableLambda2 = (l1.d_2) this.modifier;
                n6_2.b((o6_2) this.owner, composableLambda, (t6_2) this.content, (r1.j.a_2) this.state, this.enabled, composableLambda2, composer, changed);
                return df.b0_2.a;
            case 1:
                androidx.compose.runtime.p_2 composer2 = (androidx.compose.runtime.p_2) p02;
                ((Integer) p1).intValue();
                int changed2 = androidx.compose.runtime.e4_2.j(this.flags | 1);
                l1.d_2 composableLambda3 = this.scope;
                b1.h0_2.b((o6_2) this.owner, (t6_2) this.content, (oi.y_2) this.modifier, this.enabled, (androidx.compose.runtime.z1_2) this.state, composableLambda3, composer2, changed2);
                return df.b0_2.a;
            default:
                androidx.compose.runtime.p_2 composer3 = (androidx.compose.runtime.p_2) p02;
                ((Integer) p1).intValue();
                int changed3 = androidx.compose.runtime.e4_2.j(this.flags | 1);
                sf.q_2 lambda3 = (sf.q_2) this.state;
                l1.d_2 composableLambda4 = this.scope;
                c1.c_2.a(this.enabled, (sf.a_2) this.owner, (r1.j) this.modifier, (c1.k_2) this.content, lambda3, composableLambda4, composer3, changed3);
                return df.b0_2.a;
        }
    }
}
