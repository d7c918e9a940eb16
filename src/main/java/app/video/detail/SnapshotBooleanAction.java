/*
 * One class stands for several small callbacks over a single Compose MutableState, with the
 * integer variant passed at construction choosing which. invoke switches on that variant to write
 * a fixed value into the state, read the state back as a Boolean, return the size of a stored
 * List, or return a non-null EditState. The runtime type of the state's value must match the
 * chosen variant, or the casts throw ClassCastException.
 */
package app.video.detail;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda0;
import app.util.LogUtil;
import kotlin.Unit;
import editing.EditState;
import java.util.List;
import kotlin.KotlinNothingValueException;

public final class SnapshotBooleanAction implements Lambda0 {
    public final int variant;
    public final MutableState state;

    public SnapshotBooleanAction(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 3 and any unknown value all reset the flag to FALSE. Variant 7 sets it to
        // TRUE, and variant 4 stores null.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Variants 1 and 2 both return the current Boolean. A null value here would throw
                // when it is unboxed.
                return ((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return ((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                // Variant 5 expects a List in the state and returns its element count, so three
                // items give Integer 3.
                return Integer.valueOf(((List) this.state.getValue()).size());
            case 6:
                EditState editState = (EditState) this.state.getValue();
                // Variant 6 acts as a not-null assertion: on null it logs the error and throws
                // KotlinNothingValueException rather than returning.
                if (editState != null) {
                    return editState;
                }
                LogUtil.e("Required value was null.");
                throw new KotlinNothingValueException();
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
