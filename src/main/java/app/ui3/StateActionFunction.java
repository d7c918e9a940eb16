/*
 * Performs one small action on a single MutableState, chosen by caseIndex. Case 0 reads the state
 * as a list of back-stack entries and returns a filtered copy. Case 4 flips a Boolean and case 5
 * clears the state to null. Cases 1 to 3, and every index not otherwise listed, set the state to
 * false. Only case 0 returns something other than Unit.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import androidx.navigation.NavBackStackEntry;
import app.functional.Lambda0;

import kotlin.Unit;

import tf.j;

import java.util.ArrayList;
import java.util.List;

public final class StateActionFunction implements Lambda0 {

    public final int caseIndex;
    public final MutableState state;

    public StateActionFunction(int caseIndex, MutableState state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // The state must hold a List of NavBackStackEntry; a new list is returned and the state
                // is left untouched.
                List list = (List) this.state.getValue();
                ArrayList result = new ArrayList();
                // The state value must be non-null, because iterating a null list throws.
                for (Object item : list) {
                    // Keeps only items whose destination navigator is "composable"; an empty list
                    // gives an empty result.
                    if (j.b(((NavBackStackEntry) item).getDestination().getNavigatorName(), "composable")) {
                        result.add(item);
                    }
                }
                return result;
            }
            case 1: {
                Boolean state = Boolean.FALSE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean state = Boolean.FALSE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean state = Boolean.FALSE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
            case 4: {
                // The state must already hold a non-null Boolean; true becomes false and false
                // becomes true, while null fails on unboxing.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 5: {
                // Stores null, so readers of this state must handle a null value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            // Negative indexes and indexes above 5 also land here and set the state to false.
            default: {
                Boolean state = Boolean.FALSE;
                this.state.setValue(state);
                return Unit.INSTANCE;
            }
        }
    }
}
