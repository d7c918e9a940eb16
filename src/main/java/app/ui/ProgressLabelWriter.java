/*
 * Fills an r2.f0_2 receiver from a progress state. When disabled, it first adds an entry under
 * r2.z_2.i_4. It then always stores the state's value as a string and attaches a DispatchLambda
 * action over the same state.
 */
package app.ui;

public final class ProgressLabelWriter implements sf.l_2 {
    public final a1.l5_2 progress;

    public final boolean enabled;

    public ProgressLabelWriter(boolean z, a1.l5_2 state) {
        this.enabled = z;
        this.progress = state;
    }

    @Override
    public final Object invoke(Object obj) {
        r2.f0_2 receiver = (r2.f0_2) obj;
        if (!this.enabled) {
            ag.k_2<Object>[] properties = r2.c0_2.a;
            receiver.a(r2.z_2.i_4, df.b0_2.a);
        }
        a1.l5_2 state = this.progress;
        float b = ((float) vf.a_2.b(state.c() * ((float) 100))) / ((float) 100);
        ag.k_2<Object>[] properties2 = r2.c0_2.a;
        r2.e0_2 key = r2.z_2.b_4;
        ag.k_2<Object> property = properties2[0];
        receiver.a(key, String.valueOf(b));
        // The action is built over the same state object whose value was read above.
        receiver.a(r2.o_2.i, new r2.a_2<>(null, new DispatchLambda(1, state)));
        return df.b0_2.a;
    }
}
