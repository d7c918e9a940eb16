/*
 * Pushes new initial and target values into an InfiniteAnimation.Entry. When either differs from
 * what the entry holds, it swaps in the values and spec and rebuilds the TargetAnimation. It then
 * sets the owner's refreshState to true and marks the entry unfinished with a restart pending.
 */
package app.animation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateAnimationTargetsAction implements Function0 {
    public final InfiniteSpec spec;
    public final Number first;
    public final InfiniteAnimation.Entry holder;
    public final Number second;

    public UpdateAnimationTargetsAction(Number first, InfiniteAnimation.Entry holder, Number second, InfiniteSpec spec) {
        this.first = first;
        this.holder = holder;
        this.second = second;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        InfiniteAnimation.Entry entry = this.holder;
        Number currentInitial = entry.initialValue;
        Number first = this.first;
        // Values are compared with equals, so first and second must be non-null, and the Number
        // type matters: an Integer 1 against a stored Float 1.0f counts as changed.
        boolean sameInitial = first.equals(currentInitial);
        Number second = this.second;
        // Only rebuild the animation when one of the targets actually changed.
        if (!sameInitial || !second.equals(entry.targetValue)) {
            entry.initialValue = first;
            entry.targetValue = second;
            entry.spec = this.spec;
            entry.animation = new TargetAnimation<>(this.spec, entry.converter, first, second, null);
            ((MutableState) entry.owner.refreshState).setValue(Boolean.TRUE);
            entry.finished = false;
            entry.restartPending = true;
        }
        return Unit.a;
    }
}
