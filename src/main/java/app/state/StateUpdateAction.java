/*
 * When run, applies an update to a StateStore. It swaps in the new state and key, always
 * overwrites the snapshot, value and args, and, only if the state or key actually changed, drops
 * the store's pending entry and publishes.
 */
package app.state;

import app.functional.Lambda0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class StateUpdateAction implements Lambda0 {
    public final StateStore store;
    public final StateSnapshot nextState;
    public final StateValue newState;
    public final String newKey;
    public final Object newValue;
    public final Object[] newArgs;

    public StateUpdateAction(StateStore store, StateSnapshot nextState, StateValue newState, String newKey, Object newValue, Object[] newArgs) {
        this.store= store;
        this.nextState= nextState;
        this.newState= newState;
        this.newKey=newKey;
        this.newValue= newValue;
        this.newArgs=newArgs;
    }

    @Override
    public final Object invoke() {
        StateStore holder = store;
        StateValue currentState = holder.state;
        StateValue updatedState = newState;
        // The state is compared by reference, so an equal but distinct StateValue still counts as
        // a change.
        boolean changed = currentState != updatedState;
        if (changed) {
            holder.state = updatedState;
        }
        String currentKey = holder.key;
        String updatedKey = newKey;
        // Keys are compared with null-safe equals, so a key that is null both before and after
        // stays unchanged.
        if (!Intrinsics.areEqual(currentKey, updatedKey)) {
            changed = true;
            holder.key = updatedKey;
        }
        holder.snapshot = nextState;
        holder.value = newValue;
        holder.args= newArgs;
        StateValue.Entry entry = holder.pending;
        if (entry != null) {
            // Example: the same state object and key "a" before and after means nothing changed,
            // so the pending entry stays registered even though value and args were replaced
            // above.
            if (changed) {
                entry.unregister();
                store.pending = null;
                store.publish();
            }
        }
        return Unit.INSTANCE;
    }
}
