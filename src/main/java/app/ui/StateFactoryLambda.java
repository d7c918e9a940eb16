/*
 * Factory callback that builds a new r4_2 from five captured values on each call, passing them in
 * constructor order. Repeated calls therefore return distinct objects with equal inputs. enabled,
 * both click callbacks, state and onChange are fixed at construction and cannot change between
 * calls.
 */
package app.ui;

import app.ui.r4_2;
import app.ui.s4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateFactoryLambda implements Function0 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final s4_2 state;
    public final Function1 onChange;

    public StateFactoryLambda(boolean enabled, Function0 onClick, Function0 onLongClick, s4_2 state, Function1 onChange) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        return new r4_2(this.enabled, this.onClick, this.onLongClick, this.state, this.onChange);
    }
}
