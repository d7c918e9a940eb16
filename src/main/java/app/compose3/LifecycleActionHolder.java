/*
 * Stores the arguments of LifecycleEventHost.LifecycleHost so it can be called again later. These
 * are a lifecycle owner, a MineApi, nine no-argument callbacks and two bit masks. When given a
 * Composer, invoke passes the fields in declared order, followed by the Composer. Last come the
 * changed bits with bit 0 set and passed through e4_2.j, and the defaults mask unmodified.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import app.functional.Lambda0;
import app.functional.Lambda2;

public final class LifecycleActionHolder implements Lambda2 {
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final MineApi mineApi;
    public final Lambda0 callback1;
    public final Lambda0 callback2;
    public final Lambda0 callback3;
    public final Lambda0 callback4;
    public final Lambda0 callback5;
    public final Lambda0 callback6;
    public final Lambda0 callback7;
    public final Lambda0 callback8;
    public final Lambda0 callback9;
    /**
     * invoke always ORs in the lowest bit, so changed = 0 reaches e4_2.j as 1.
     */
    public final int changed;
    /**
     * Passed to LifecycleHost as is, with no OR and no e4_2.j call, unlike changed.
     */
    public final int defaults;

    public LifecycleActionHolder(androidx.lifecycle.v_2 lifecycleOwner, MineApi mineApi, Lambda0 callback1, Lambda0 callback2, Lambda0 callback3, Lambda0 callback4, Lambda0 callback5, Lambda0 callback6, Lambda0 callback7, Lambda0 callback8, Lambda0 callback9, int changed, int defaults) {
        this.lifecycleOwner = lifecycleOwner;
        this.mineApi = mineApi;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.callback8 = callback8;
        this.callback9 = callback9;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int mixBits = androidx.compose.runtime.e4_2.j(this.changed | 1);
        androidx.lifecycle.v_2 lifecycleOwner = this.lifecycleOwner;
        MineApi mineApi = this.mineApi;
        Lambda0 callback1 = this.callback1;
        Lambda0 callback2 = this.callback2;
        Lambda0 callback3 = this.callback3;
        Lambda0 callback4 = this.callback4;
        Lambda0 callback5 = this.callback5;
        Lambda0 callback6 = this.callback6;
        Lambda0 callback7 = this.callback7;
        Lambda0 callback8 = this.callback8;
        Lambda0 callback9 = this.callback9;
        // Callbacks are forwarded in order callback1 to callback9. Because all share the Lambda0
        // type, reordering them would compile but bind handlers to the wrong parameters.
        LifecycleEventHost.LifecycleHost(lifecycleOwner, mineApi, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9, composer, mixBits, this.defaults);
        return df.b0_2.a;
    }
}
