/*
 * Placement callback that places every child layout and then every measurable in the given
 * placement scope, passing the stored `enabled` flag to each `p` call. The scope's `j` flag is set
 * to true for the duration of placement and reset to false afterwards. The `MutableState` is then
 * read.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChildrenUpdater implements sf.l_2 {
    public final MutableState state;
    public final ArrayList children;
    public final Object items;
    public final boolean enabled;

    public ChildrenUpdater(
            MutableState state,
            ArrayList childLayouts,
            List measurables,
            boolean isLtr
    ) {
        this.state = state;
        this.children = childLayouts;
        this.items = measurables;
        this.enabled = isLtr;
    }

    @Override
    public final Object invoke(Object arg) {
        x1_2.a_2 placementScope = (x1_2.a_2)arg;
        ArrayList childLayouts = this.children;
        Object measurables = this.items;
        boolean isLtr = this.enabled;

        // `j` stays true only while the two placement loops run, and it is cleared before the
        // state read and the return.
        placementScope.j = true;
        // Every entry of `children` is placed before any entry of `items`; changing this order
        // changes the order of the `p` calls.
        for (int i = 0, size = childLayouts.size(); i < size; i++) {
            ((b0_2)childLayouts.get(i)).p(placementScope, isLtr);
        }
        for (int i = 0, size2 = ((Collection)measurables).size(); i < size2; i++) {
            ((b0_2)((List)measurables).get(i)).p(placementScope, isLtr);
        }

        df.b0_2 result = df.b0_2.a;

        placementScope.j = false;
        // Read the state so this placement block observes it
        state.getValue();
        return df.b0_2.a;
    }
}
