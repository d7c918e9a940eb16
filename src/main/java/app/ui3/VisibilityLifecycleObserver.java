/*
 * Keeps a shared visibility list in step with an item's lifecycle events. On every event, a
 * visible item is added if it is missing. ON_START adds the item if it is missing, whatever the
 * visible flag, and ON_STOP removes it. The list is shared, so other code reading it sees these
 * changes.
 */
package app.ui3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ScreenItem;

public final class VisibilityLifecycleObserver implements LifecycleEventObserver {

    public final boolean visible;
    public final SnapshotStateList visibleItems;
    public final ScreenItem item;

    public VisibilityLifecycleObserver(ScreenItem item, SnapshotStateList visibleItems, boolean visible) {
        this.visible = visible;
        this.visibleItems = visibleItems;
        this.item = item;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ScreenItem item = this.item;
        boolean visible = this.visible;
        SnapshotStateList visibleItems = this.visibleItems;

        // This step runs for every event, including ON_STOP; for a visible item, ON_STOP first
        // adds it here and then removes it below, leaving it out of the list.
        if (!visible || visibleItems.contains(item)) {
            // do nothing
        } else {
            visibleItems.add(item);
        }

        // Covers items built with visible false, which enter the list only once their lifecycle
        // starts.
        if (event == Lifecycle.Event.ON_START && !visibleItems.contains(item)) {
            visibleItems.add(item);
        }

        if (event == Lifecycle.Event.ON_STOP) {
            // remove drops only the first matching occurrence, so a duplicate added elsewhere
            // would stay in the list.
            visibleItems.remove(item);
        }
    }
}
