/*
 * Zero-argument action with two behaviours selected by onClick. In case 0 it steps PIN focus
 * backwards: if the cell at index type is empty and not the first, it records the previous index
 * in the view model's filledCount state and calls c0_2.a on the matching entry of the list held in
 * style. Any other case passes the index and a SearchTab to a two-argument function.
 */
package app.actions;

import androidx.compose.runtime.c4_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.search.SearchTab;

import df.b0_2;

import java.io.Serializable;
import java.util.ArrayList;

import w1.c0_2;

public final class FocusMoveAction implements sf.a_2 {
    public final Object flags;
    public final int onClick;
    public final int type;

    /**
     * The fourth argument picks the branch, and flags, type and style must hold what that branch
     * casts them to.
     */
    public FocusMoveAction(Object obj, int i, Serializable serializable, int classId) {
        this.onClick = classId;
        this.flags = obj;
        this.type = i;
        this.style = serializable;
    }

    public final Serializable style;

    @Override // sf.a_2
    public final Object invoke() {
        switch (onClick) {
            case 0:
                // an empty cell moves focus back to the previous one
                PinInputViewModel pinInputViewModel = (PinInputViewModel) flags;
                SnapshotStateList<String> snapshotStateList = pinInputViewModel.digits;
                int index = type;
                // For example, with index 2 and an empty cell, focus moves to 1; at index 0
                // nothing changes, so the index never goes below zero.
                if (snapshotStateList.get(index).length() == 0 && index > 0) {
                    index--;
                    ((c4_2) pinInputViewModel.filledCount).setValue(Integer.valueOf(index));
                    c0_2.a((c0_2) ((ArrayList) style).get(index));
                }
                return b0_2.a;
            default:
                ((sf.p_2) flags).invoke(Integer.valueOf(type), (SearchTab) style);
                return b0_2.a;
        }
    }
}
