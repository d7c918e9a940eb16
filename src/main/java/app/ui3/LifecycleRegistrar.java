/*
 * Serves as a disposable-effect body. When invoked, it registers a VisibilityLifecycleObserver for
 * the item on the item owner's lifecycle and returns a VisibilityDisposable holding the item and
 * that observer. The observer keeps visibleItems in step with the start and stop events.
 */
package app.ui3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.lifecycle.LifecycleEventObserver;

import app.callbacks.ScreenItem;
import app.functional.Lambda1;

public final class LifecycleRegistrar implements Lambda1 {

    public final ScreenItem item;
    public final boolean visible;
    public final SnapshotStateList visibleItems;

    public LifecycleRegistrar(ScreenItem item, SnapshotStateList visibleItems, boolean visible) {
        this.item = item;
        this.visible = visible;
        this.visibleItems = visibleItems;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        ScreenItem item = this.item;
        boolean visible = this.visible;
        SnapshotStateList visibleItems = this.visibleItems;

        // Each invoke creates a fresh observer, so every run of the effect registers its own
        // instance.
        LifecycleEventObserver observer = new VisibilityLifecycleObserver(item, visibleItems, visible);
        item.owner.lifecycle.addObserver(observer);

        // The disposable receives the same observer instance that was just registered.
        return new VisibilityDisposable(item, observer);
    }
}
