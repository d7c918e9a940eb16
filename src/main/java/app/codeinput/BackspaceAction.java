/*
 * Handles backspace across a row of single-entry code fields whose texts, focused index and focus
 * requesters are shared state.
 */
package app.codeinput;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.ArrayList;

import androidx.compose.ui.focus.FocusRequester;

public final class BackspaceAction implements Function0<Unit> {
    public final MutableState index;
    public final SnapshotStateList texts;
    public final ArrayList fields;
    public final MutableState isActive;

    public BackspaceAction(MutableState state, SnapshotStateList snapshotStateList, ArrayList arrayList, MutableState state2) {
        this.index = state;
        this.texts = snapshotStateList;
        this.fields = arrayList;
        this.isActive = state2;
    }

    @Override
    public final Unit invoke() {
        // A filled field is cleared in place; an empty field moves the index back one, focuses the
        // earlier field and clears it. Example: index 2, texts ["1","2",""] gives index 1, focus
        // on fields[1], texts ["1","",""]. The index must be valid for both texts and fields.
        int iIntValue = ((Number)this.index.getValue()).intValue();
        if (((CharSequence) this.texts.get(iIntValue)).length() > 0) {
            this.texts.set(iIntValue, "");
        } else if (iIntValue > 0) {
            int i = iIntValue - 1;
            this.index.setValue(i);
            LockProtectionViewKt.requestFocusOf((FocusRequester) this.fields.get(i));
            this.texts.set(i, "");
        }
        // isActive is reset on every path, including an empty first field where nothing else
        // changes.
        this.isActive.setValue(false);
        return Unit.INSTANCE;
    }
}
