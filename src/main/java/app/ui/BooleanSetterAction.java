/*
 * Wraps one MutableState holding a Boolean flag in a no-argument callback whose variant decides
 * the action. Variant 0 returns the current value, 1 sets it to true, and every other variant, 2
 * included, sets it to false. Each setter returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanSetterAction implements Function0 {
    public final int variant;
    public final MutableState $expanded$delegate;

    public BooleanSetterAction(int variant, MutableState mutableState) {
        this.variant = variant;
        this.$expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.$expanded$delegate.getValue();
            case 1:
                this.$expanded$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                break;
            default:
                this.$expanded$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
        this.$expanded$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
