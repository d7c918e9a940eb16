/*
 * Builds the transform for an animated content change while keeping a float per key string in the
 * j_2 map. When the list held by o contains the a() entry, the value for the c() entry's key is
 * derived from the a() entry's value and put into an s.m0_2 along with the three factory results.
 * Otherwise it returns s.l_2.c of fixed defaults without touching the map.
 */
package b5;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import ui.animation.a2_2;
import ui.animation.n1_2;

import app.animation.p1_2;

public final class x_2 implements Function1 {
    public final State o;
    public final MutableState p;
    public final q.m0_2 j_2;
    public final Function1 l;
    public final Function1 m;
    public final Function1 n;
    public final e_2 k;

    public x_2(q.m0_2 j_2, e_2 k, Function1 l, Function1 m, Function1 n, State o, MutableState p) {
        this.j_2 = j_2;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public final Object invoke(Object info) {
        p1_2.b_2 info2 = (s.p_2) info;
        if (((List) this.o.getValue()).contains(info2.a())) {
            String fd = ((a5.w_2) info2.a()).o;
            q.m0_2 fd2 = this.j_2;
            // A missing key is inserted with 0, so the first transition seen for a key starts from
            // 0.
            int index = fd2.a(fd);
            float value;
            if (index >= 0) {
                value = fd2.c[index];
            } else {
                fd2.d(fd, 0.0f);
                value = 0.0f;
            }
            // A changed entry is stacked one above, or one below when going back.
            if (!Objects.equals(((a5.w_2) info2.c()).o, ((a5.w_2) info2.a()).o)) {
                // Worked example with a stored value of 2: if k.c is false, reverse true gives 1
                // and reverse false gives 3; if k.c is true the result is always 1.
                Boolean seqSpace = (Boolean) ((MutableState) this.k.c).getValue();
                if (!seqSpace) {
                    MutableState reverse = this.p;
                    boolean eq2 = (Boolean) reverse.getValue();
                    if (eq2) {
                        value -= 1.0f;
                    } else {
                        value += 1.0f;
                    }
                } else {
                    value -= 1.0f;
                }
            }
            // Storing under the c() entry's key means a later transition that starts from that
            // entry continues from this number.
            fd2.d(((a5.w_2) info2.c()).o, value);
            return new s.m0_2((n1_2) this.l.invoke(info2), (s.p1_2) this.m.invoke(info2), value, (a2_2) this.n.invoke(info2));
        }
        return s.l_2.c(n1_2.a, s.p1_2.a);
    }
}
