/*
 * Wraps a Disposable behind a flag captured at construction.
 */
package app.layout.measure;

import kotlin.Unit;

import app.functional.Lambda0;

import app.state.Disposable;

public final class DisposeIfNeeded implements Lambda0 {
    public final boolean enabled;
    public final Disposable target;

    public DisposeIfNeeded(final boolean enabled, final Disposable target) {
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // When enabled is false the call does nothing, so the target stays live.
        if (this.enabled) {
            this.target.dispose();
        }
        return Unit.INSTANCE;
    }
}
