/*
 * Wraps a Lambda0 so that invoking it calls the delegate once and returns Unit, discarding
 * whatever the delegate returned. kind is stored and switched on, but each branch does the same
 * thing, so behaviour does not depend on its value.
 */
package app.video.detail;

import app.functional.Lambda0;

import kotlin.Unit;

public final class DelegatingAction implements Lambda0 {
    public final Lambda0 delegate;
    public final int kind;

    /**
     * A null delegate is accepted here and only throws NullPointerException when invoke runs.
     */
    public DelegatingAction(int kind, Lambda0 lambda0) {
        this.kind = kind;
        this.delegate = lambda0;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Negative kinds and kinds above 8 behave exactly like the numbered cases.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
