/*
 * Ties a coroutine job to a lifecycle. On ON_START it launches a LaunchBlock built from onStart,
 * timeout and block, and keeps the Job in jobState. On ON_STOP and ON_DESTROY it cancels that job
 * and clears the state. The MutableState is shared with the caller, so the job survives recreation
 * of this observer.
 */
package app.compose3;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import a7.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LifecycleLaunchObserver implements LifecycleEventObserver {
    public final CoroutineScope scope;
    public final Function0 onStart;
    public final Function2 block;
    public final MutableState jobState;
    public final long timeout;

    public LifecycleLaunchObserver(CoroutineScope scope, MutableState jobState, Function0 onStart, long timeout, Function2 block) {
        this.scope = scope;
        this.jobState = jobState;
        this.onStart = onStart;
        this.timeout = timeout;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Ordinals follow Lifecycle.Event: 1 is ON_START, 4 is ON_STOP, 5 is ON_DESTROY; other
        // events are ignored.
        switch (event.ordinal()) {
            case 1: {
                Job job = ((Job) ((MutableState) this.jobState).getValue());
                // A new job is launched only when none is stored or the stored one is no longer
                // active. A second ON_START while a job still runs does not start a duplicate.
                if (job != null) {
                    if (!job.isActive()) {
                        job = null;
                    }

                    if (job != null) {
                        break;
                    }
                }

                ((MutableState) this.jobState).setValue(CoroutineLauncher.launch(this.scope, null, new LaunchBlock(this.onStart, this.timeout, this.block, null), 3));
                break;
            }
            case 4: 
            case 5: {
                Job job = ((Job) ((MutableState) this.jobState).getValue());
                if (job != null) {
                    // The job is cancelled before the state is cleared, so the next ON_START
                    // always launches afresh.
                    job.cancel(null);
                }

                ((MutableState) this.jobState).setValue(null);
                break;
            }
        }
    }
}
