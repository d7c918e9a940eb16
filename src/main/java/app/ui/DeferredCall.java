/*
 * Defers a call to lifecycle.d with the dismiss callback, properties, long value and direction
 * captured at construction; each invocation repeats the call with those same values.
 */
package app.ui;

public final class DeferredCall implements sf.a_2 {
    public final sf.a_2 action;
    public final a1.z2_2 config;
    public final long color;
    public final a1.l1_2 lifecycle;
    public final g3.n_2 options;

    public DeferredCall(a1.l1_2 dialog, sf.a_2 onDismiss, a1.z2_2 properties, long j, g3.n_2 direction) {
        this.lifecycle = dialog;
        this.action = onDismiss;
        this.config = properties;
        this.color = j;
        this.options = direction;
    }

    @Override
    public final Object invoke() {
        this.lifecycle.d(this.action, this.config, this.color, this.options);
        return df.b0_2.a;
    }
}
