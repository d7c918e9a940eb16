/*
 * Supplies values for a fixed set of no-argument providers chosen by index. invoke switches on the
 * index given at construction. Each case builds or looks up a value, or sets a shared flag. No
 * target is held, so each case works on new objects, static holders or library calls. Indexes 0
 * through 9 have their own cases; any other index reports whether the guard is clear.
 */
package app.ui;

import org.koin.compose.KoinApplicationKt;
import org.koin.viewmodel.BundleExtKt;

import app.functional.Lambda0;

public final class ProviderDispatcher implements Lambda0 {
    public final int index;

    public ProviderDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new DefaultConfig();
            case 1:
                return KoinApplicationKt.c();
            case 2:
                return BundleExtKt.a();
            case 3:
            {
                androidx.compose.runtime.MutableState<Boolean> emptyState = empty.EmptyStateHolder.emptyState;
                ((androidx.compose.runtime.MutableState) emptyState).setValue(Boolean.TRUE);
                return df.b0_2.a;
            }
            case 4:
            {
                androidx.compose.runtime.r4_2 local = locals.CompositionDefaults.LOCAL;
                return null;
            }
            case 5:
            {
                pool.WorkerPool defaultPool = dispatch.DispatcherSet.DEFAULT;
                return mainthread.MainHolder.dispatcher.immediate();
            }
            case 6:
            {
                // The observer is registered with Snapshots as soon as it is built, and the
                // registration is stored on it before it is returned.
                snapshot.Observer observer = new snapshot.Observer(new lambdas.IndexedLambda(13));
                observer.registration = snapshot.Snapshots.Companion.register(observer.callback);
                return observer;
            }
            case 7:
            {
                androidx.compose.runtime.r4_2 local = provision.ProvisionLocals.LOCAL;
                return provision.ProvisionDefault.INSTANCE;
            }
            case 8:
                return androidx.compose.runtime.e4_2.g(0);
            case 9:
                return androidx.compose.runtime.e4_2.g(0);
            default:
            {
                // True only when the blocked state holds false and isBlocked also reports false.
                return (!((Boolean) ((androidx.compose.runtime.MutableState) guard.GuardState.blocked).getValue()).booleanValue() && !guard.GuardState.isBlocked());
            }
        }
    }
}
