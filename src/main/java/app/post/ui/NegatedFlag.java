/*
 * Zero-argument lambda that returns the inverse of the boolean captured at construction.
 */
package app.post.ui;

import app.functional.Lambda0;

public final class NegatedFlag implements Lambda0 {
    public final boolean value;

    public NegatedFlag(boolean bl2) {
        this.value = bl2;
    }

    @Override
    public final Object invoke() {
        return this.value ^ true;
    }
}
