/*
 * Runs one of two actions chosen by kind with up to four captured objects. Kind 0 stores three
 * t.c0_2 values into fields e, f and c of an r4_2. Any other kind submits the current profile
 * query.
 */
package app.ui;

import com.video.business.discovery.profileQuery.ProfileQueryVm;

import app.ui.r4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileQueryLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ProfileQueryLambda(Object first, Object second, Object third, Object fourth,
                              int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                r4_2 state = (r4_2) this.first;
                state.e = (t.c0_2) this.second;
                state.f = (t.c0_2) this.third;
                state.c = (t.c0_2) this.fourth;
                return Unit.INSTANCE;
            }
        }
        ((w1.r_2) this.first).x(false);
        k2.c3_2 controller = (k2.c3_2) this.second;
        if (controller != null) {
            controller.c();
        }
        String query = ((androidx.compose.ui.text.input.TextFieldValue) ((androidx.compose.runtime.MutableState) ((ProfileQueryVm) this.fourth).normalQueryState).getValue()).a.k;
        ((Function1) this.third).invoke(query);
        return Unit.INSTANCE;
    }
}
