/*
 * Writes into a MutableState. Kind 0 builds a new SearchState from the incoming text and
 * selection, passing 4 as the third argument, and stores it; every other kind stores the argument
 * unchanged.
 */
package withdraw;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.functional.Lambda1;
import app.search.state.SearchState;

import kotlin.Unit;

public final class TextFieldValueUpdater implements Lambda1 {
    public final MutableState scope;

    public TextFieldValueUpdater(int kind, MutableState scopeObj) {
        this.kind = kind;
        scope = scopeObj;
    }

    public final int kind;

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SearchState newValue = (SearchState) obj;
                // Only text and selection are carried into the new SearchState.
                SearchState newValueCopy = new SearchState(newValue.content.text, newValue.selection, 4);
                ((MutableState) scope).setValue(newValueCopy);
                return Unit.INSTANCE;
            }
            default: {
                scope.setValue(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
