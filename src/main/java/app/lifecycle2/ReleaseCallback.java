/*
 * Releases the captured lock each time it is invoked. The throwable, value and coroutine context
 * arguments are only cast, so an argument of the wrong type fails before the release.
 */
package app.lifecycle2;

import kotlin.Unit;

import app.functional.Lambda3;

import kotlin.coroutines.CoroutineContext;

public final class ReleaseCallback implements Lambda3 {
    public final LockHandle lock;

    public ReleaseCallback(LockHandle lockHandle) {
        this.lock = lockHandle;
    }

    @Override // app.functional.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Unit unit = (Unit) obj2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        this.lock.release();
        return Unit.INSTANCE;
    }
}
