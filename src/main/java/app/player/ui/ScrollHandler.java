/*
 * Two one-argument handlers. classId 0 reads the upper 32 bits of a packed g3.m_2 value as an int,
 * subtracts the adjustment and stores the result. classId 1 asks an x1_2 scope for consecutive
 * indices starting at the adjustment.
 */
package app.player.ui;

import androidx.compose.foundation.lazy.layout.x1_2;
import androidx.compose.runtime.MutableState;

import df.b0_2;

import app.ui4.m0_2;

public final class ScrollHandler implements sf.l_2 {
    public final int classId;
    public final int $adjustment;
    public final Object $state;

    public ScrollHandler(int adjustment, MutableState trackPosition) {
        this.classId = 0;
        this.$adjustment = adjustment;
        this.$state = trackPosition;
    }

    public ScrollHandler(m0_2 state, int adjustment) {
        this.classId = 1;
        this.$state = state;
        this.$adjustment = adjustment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.classId) {
            case 0: {
                // Example: an upper half of 120 with adjustment 20 stores 100; the lower 32 bits
                // are ignored.
                Integer position = (int) (((g3.m_2) o).a >> 32) - this.$adjustment;
                ((MutableState) this.$state).setValue(position);
                return b0_2.a;
            }
            default: {
                x1_2 scope = (x1_2) o;
                e0.a_2 strategy = ((m0_2) this.$state).a;
                p1.f_2 snapshot = p1.f_2.a_2.a();
                sf.l_2 observer = snapshot != null ? snapshot.e() : null;
                p1.f_2.a_2.e(snapshot, p1.f_2.a_2.b(snapshot), observer);
                strategy.getClass();
                // Without a known count, two items are prefetched.
                int count = scope.b() == -1 ? 2 : scope.b();
                // Indices run from $adjustment to $adjustment + count - 1; adjustment 5 with count
                // 3 passes 5, 6 and 7 to scope.a.
                for (int i = 0; i < count; i++) {
                    scope.a(this.$adjustment + i);
                }
                return b0_2.a;
            }
        }
    }
}
