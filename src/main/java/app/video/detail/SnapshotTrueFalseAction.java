/*
 * Groups several callbacks over one Compose MutableState into one class, with the integer variant
 * from the constructor choosing the behaviour. invoke sets the state to a fixed Boolean, returns a
 * List size or a narrowed int read from the state, or returns a required EditState. Because the
 * casts depend on the variant, the value held in the state must have the type that variant
 * expects.
 */
package app.video.detail;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda0;
import app.util.LogUtil;
import kotlin.Unit;
import editing.EditState;
import java.util.List;
import kotlin.KotlinNothingValueException;

public final class SnapshotTrueFalseAction implements Lambda0 {
    public final int variant;
    public final MutableState state;

    public SnapshotTrueFalseAction(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sets TRUE. Variants 2, 3 and 7 and any unknown variant set FALSE.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 returns the number of elements in the List held in the state.
                return Integer.valueOf(((List) this.state.getValue()).size());
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Variant 4 accepts any Number and narrows it to int, so a stored Long or Float is
                // truncated rather than rejected.
                return Integer.valueOf(((Number) this.state.getValue()).intValue());
            case 5:
                EditState editState = (EditState) this.state.getValue();
                // Variants 5 and 6 behave the same way. They return the EditState when it is
                // present; otherwise they log the error and throw KotlinNothingValueException, so
                // callers never receive null.
                if (editState != null) {
                    return editState;
                }
                LogUtil.e("Required value was null.");
                throw new KotlinNothingValueException();
            case 6:
                EditState editState2 = (EditState) this.state.getValue();
                if (editState2 != null) {
                    return editState2;
                }
                LogUtil.e("Required value was null.");
                throw new KotlinNothingValueException();
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
