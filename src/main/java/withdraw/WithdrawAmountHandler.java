/*
 * Callback with two behaviours chosen by kind, sharing four untyped fields whose meaning depends
 * on kind. Kind 0 takes an index and stores it in GameWithdrawVm.selectedIndex. When the loaded
 * result is a Success holding WithdrawGoldItem entries, it also writes that item's amount as a
 * SearchState and copies the text to a string state. Any other kind passes a t.j scope and the
 * target's internal state to t.n1_2.i and applies target.transform to the current value. If the
 * value changes, it updates both states, calls animScope.a() and raises a BooleanRef flag.
 */
package withdraw;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.animation.AnimationHolder;
import app.animation.AnimationTarget;
import app.crypto.Result;
import app.functional.Lambda1;
import app.search.state.SearchState;

import com.video.bean.WithdrawGoldItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class WithdrawAmountHandler implements Lambda1 {
    /**
     * Holds a GameWithdrawVm for kind 0 and an AnimationTarget for any other kind.
     */
    public final Object scope;

    public WithdrawAmountHandler(Object scopeObj, Object resultObj, Object withdrawItemsObj, Object updateFunctionObj, int kind) {
        this.kind = kind;
        scope = scopeObj;
        resultObj_ = resultObj;
        withdrawItemsObj_ = withdrawItemsObj;
        updateFunctionObj_ = updateFunctionObj;
    }

    /**
     * For kind 0 these are the Result, the SearchState state and the string state; otherwise an
     * AnimationHolder, an optional Lambda1 and a BooleanRef.
     */
    public final Object resultObj_;
    public final Object withdrawItemsObj_;
    public final Object updateFunctionObj_;
    public final int kind;

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                GameWithdrawVm scope = (GameWithdrawVm) this.scope;
                ((MutableState) scope.selectedIndex).setValue(index);
                Result result = (Result) this.resultObj_;
                // When the result is not a Success, only the index is stored and both amount
                // states keep their old values.
                if (result instanceof Result.Success) {
                    // The index must be inside the list or get throws IndexOutOfBoundsException;
                    // the amount is turned into text by concatenation, e.g. 50 becomes "50".
                    String selectedAmount = ((List<WithdrawGoldItem>) ((Result.Success) result).data).get(index).amount + "";
                    // Both arguments are the text length, e.g. 2 and 2 for "50".
                    SearchState searchState = new SearchState(selectedAmount, io.sentry.config.b_2.f(selectedAmount.length(), selectedAmount.length()), 4);
                    MutableState<SearchState> selectedAmountState = (MutableState) this.withdrawItemsObj_;
                    selectedAmountState.setValue(searchState);
                    String amountText = selectedAmountState.getValue().content.text;
                    MutableState<String> withdrawAmountState = (MutableState) this.updateFunctionObj_;
                    withdrawAmountState.setValue(amountText);
                }
                return Unit.INSTANCE;
            }
            default: {
                t.j animScope = (t.j) obj;
                AnimationTarget target = (AnimationTarget) this.scope;
                t.n1_2.i(animScope, target.internalState);

                // Read the current value from the animation scope
                MutableState state = (MutableState) animScope.e;

                // Transform the current state value using the target
                Object newValue = target.transform(state.getValue());

                // Check if the current state value is different from the transformed value
                if (!Intrinsics.areEqual(newValue, state.getValue())) {
                    // Update both the target's state and the holder's state
                    ((MutableState) target.internalState.state).setValue(newValue);
                    ((MutableState) ((AnimationHolder) this.resultObj_).state).setValue(newValue);

                    // Call the onChange callback
                    Lambda1 onChange = (Lambda1) this.withdrawItemsObj_;
                    // onChange runs after both states hold the new value but before animScope.a()
                    // and the flag are set.
                    if (onChange != null) {
                        onChange.invoke(target);
                    }

                    // Notify the animation scope and set the flag
                    animScope.a();
                    ((BooleanRef) this.updateFunctionObj_).element = true;
                } else {
                    // If no change, still invoke onChange without updating
                    Lambda1 onChange = (Lambda1) this.withdrawItemsObj_;
                    if (onChange != null) {
                        onChange.invoke(target);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
