/*
 * Writes the captured lock state's ownerId into the mutex through the static holderUpdater, then
 * calls notifyOwner with that same id. The three arguments are only cast, so the owner id comes
 * entirely from the state captured at construction.
 */
package app.lifecycle2;

import kotlin.Unit;

import app.functional.Lambda3;

import kotlin.coroutines.CoroutineContext;

public final class ResetJobCallback implements Lambda3 {
    public final MutexImpl holder;
    public final MutexImpl.LockState state;

    public ResetJobCallback(MutexImpl mutexImpl, MutexImpl.LockState lockState) {
        this.holder = mutexImpl;
        this.state = lockState;
    }

    @Override // app.functional.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Unit unit = (Unit) obj2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        MutexImpl.holderUpdater.set(this.holder, this.state.ownerId);
        this.holder.notifyOwner(this.state.ownerId);
        return Unit.INSTANCE;
    }
}
