/*
 * Re-invokes TransitionComposables.render with a fixed transition, slot, start and end values and
 * spec, receiving only the Composer and an int at call time.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotRunner implements Function2 {
    public final Transition animation;
    public final int changed;
    public final Object endValue;
    public final Transition.Slot slot;
    public final Object startValue;
    public final TransitionSpec content;

    public ComposeSlotRunner(Transition transition, Transition.Slot slot, Object startValue, Object endValue, TransitionSpec content, int changed) {
        this.animation = transition;
        this.slot = slot;
        this.startValue = startValue;
        this.endValue = endValue;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).intValue();
        // The low bit is forced on before conversion, so a captured 6 becomes 7.
        int changedFlags = e4_2.j(this.changed | 1);
        TransitionComposables.render(this.animation, this.slot, this.startValue, this.endValue, this.content, composer, changedFlags);
        return df.Unit.a;
    }
}
