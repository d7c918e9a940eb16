/*
 * Serves two roles chosen by kind. Kind 0 turns a density scope into an IntOffset from the state's
 * rounded float. Any other kind writes a focus state's isFocused result into the state. The one
 * state field therefore holds a Float in the first use and a Boolean in the second.
 */
package app.comics.ui2;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda1;

import kotlin.Unit;

import g3.DensityScope;
import g3.IntOffset;

import kotlin.jvm.internal.Intrinsics;

import vf.RoundingUtils;

import w1.FocusState;

public final class FocusOrOffsetUpdater implements Lambda1 {
    public final int kind;
    public final MutableState state;

    public FocusOrOffsetUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The mask keeps only the low 32 bits of the rounded value, so a negative value is
                // not sign-extended into the upper half of the packed long.
                Intrinsics.f("$this$offset", (DensityScope) obj);
                // x is 0, y is the rounded offset held in the state
                return new IntOffset(
                    (RoundingUtils.roundToInt(((Number) this.state.getValue()).floatValue()) & 4294967295L)
                );
            default:
                FocusState focusState = (FocusState) obj;
                Intrinsics.f("focusState", focusState);
                Boolean focused = focusState.isFocused();
                this.state.setValue(focused);
                return Unit.INSTANCE;
        }
    }
}
