/*
 * Ties an action's lifetime to lifecycle events. The event with ordinal 1 runs the action on the
 * captured EffectScope and keeps its result in the ObjectRef. Ordinal 4 disposes that result and
 * clears the ref, and all other events are ignored.
 */
package app.lifecycle;

import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LifecycleEventDispatcher implements t_2 {
    public final Function1 action;
    public final ObjectRef ref;
    public final EffectScope value;

    public LifecycleEventDispatcher(EffectScope scope, ObjectRef objectRef, Function1 action) {
        this.value = scope;
        this.ref = objectRef;
        this.action = action;
    }

    @Override
    public final void e(v_2 source, m_2.a_2 event) {
        int ordinal = event.ordinal();
        ObjectRef objectRef = this.ref;
        if (ordinal == 1) {
            objectRef.element = this.action.invoke(this.value);
            return;
        }
        if (ordinal != 4) {
            return;
        }
        // If nothing is stored, dispose is skipped; a stored value that is not an EffectResult
        // throws ClassCastException here.
        EffectResult result = (EffectResult) objectRef.element;
        if (result != null) {
            result.dispose();
        }
        objectRef.element = null;
    }
}
