/*
 * Turns lifecycle events into calls on state-held Lambda0 callbacks and into LifecycleState values
 * sent to MineApi.dispatch. Each callback is read from its MutableState at event time, so the
 * latest lambda written to the state is the one run. stoppedState is shared and written here, and
 * it is what tells a first start apart from a restart after a stop.
 */
package app.compose3;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.functional.Lambda0;

public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final MutableState destroyState;
    public final MutableState pauseState;
    public final MutableState startState;
    public final MutableState stoppedState;
    public final MutableState resumeState;
    public final MutableState createState;
    public final MutableState stopState;
    public final MineApi callbacks;
    public final MutableState restartState;
    public final MutableState initialStartState;

    public StateLifecycleObserver(MineApi callbacks, MutableState createState, MutableState startState, MutableState stoppedState, MutableState restartState, MutableState initialStartState, MutableState stopState, MutableState pauseState, MutableState resumeState, MutableState destroyState) {
        this.callbacks = callbacks;
        this.createState = createState;
        this.startState = startState;
        this.stoppedState = stoppedState;
        this.restartState = restartState;
        this.initialStartState = initialStartState;
        this.stopState = stopState;
        this.pauseState = pauseState;
        this.resumeState = resumeState;
        this.destroyState = destroyState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Ordinals follow Lifecycle.Event: 0 create, 1 start, 2 resume, 3 pause, 4 stop, 5
        // destroy; ON_ANY is ignored.
        switch (event.ordinal()) {
            case 0: {
                ((Lambda0) this.createState.getValue()).invoke();
                break;
            }
            case 1: {
                ((Lambda0) this.startState.getValue()).invoke();
                // A start that follows a stop counts as a restart
                if ((Boolean) this.stoppedState.getValue()) {
                    this.callbacks.dispatch(LifecycleState.Restarted.INSTANCE);
                    ((Lambda0) this.restartState.getValue()).invoke();
                } else {
                    this.callbacks.dispatch(LifecycleState.Started.INSTANCE);
                    ((Lambda0) this.initialStartState.getValue()).invoke();
                }

                // Cleared after either branch so a later start without an intervening stop counts
                // as initial again. For example, stop, start, start gives Restarted and then
                // Started.
                this.stoppedState.setValue(false);
                break;
            }
            case 2: {
                this.callbacks.dispatch(LifecycleState.Resumed.INSTANCE);
                ((Lambda0) this.resumeState.getValue()).invoke();
                break;
            }
            case 3: {
                this.callbacks.dispatch(LifecycleState.Paused.INSTANCE);
                ((Lambda0) this.pauseState.getValue()).invoke();
                break;
            }
            case 4: {
                // Set before dispatch, so a stop callback that reads stoppedState already sees
                // true.
                this.stoppedState.setValue(true);
                this.callbacks.dispatch(LifecycleState.Stopped.INSTANCE);
                ((Lambda0) this.stopState.getValue()).invoke();
                break;
            }
            case 5: {
                this.callbacks.dispatch(LifecycleState.Destroyed.INSTANCE);
                ((Lambda0) this.destroyState.getValue()).invoke();
                break;
            }
        }
    }
}
