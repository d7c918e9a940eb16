/*
 * Acts on a Boolean MutableState held in an ObjectRef: id 0 flips its value and any other id sets
 * it to false, both returning Unit.
 */
package app.compose.layout;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import app.functional.Lambda0;

public final class ResetFlagRef implements Lambda0 {
    public final int id;
    public final ObjectRef ref;

    public ResetFlagRef(ObjectRef ref, int id) {
        this.id = id;
        this.ref = ref;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        int i = this.id;
        // The state is read from the ref at call time, so if the ref's element is replaced later,
        // the new state is the one changed; a null element throws.
        ObjectRef objectRef = this.ref;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) objectRef.element;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            default:
                ((MutableState) objectRef.element).setValue(false);
                break;
        }
        return unit;
    }
}
