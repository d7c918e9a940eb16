/*
 * Body of a DisposableEffect that wires a lifecycle owner to a set of state-held callbacks. On
 * each run it builds a StateLifecycleObserver from the callbacks object and nine MutableState
 * fields, registers it on the owner's lifecycle, and returns a LifecycleDisposableEffect. That
 * result is given the owner, the observer and refreshState, so it can presumably remove the
 * observer when the effect leaves.
 */
package app.compose3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import app.functional.Lambda1;

public final class DisposableEffectBlock implements Lambda1 {
    public final MutableState destroyState;
    public final MutableState pauseState;
    public final MutableState startState;
    public final MutableState restartState;
    public final MutableState initialStartState;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState stopState;
    public final MineApi callbacks;
    public final MutableState refreshState;
    public final MutableState stoppedState;
    public final MutableState resumeState;
    public final MutableState createState;

    /**
     * The order of the state parameters differs from the field order; the constructor of
     * StateLifecycleObserver expects them in the order used at its call.
     */
    public DisposableEffectBlock(LifecycleOwner lifecycleOwner, MineApi callbacks, MutableState createState, MutableState startState, MutableState stoppedState, MutableState restartState, MutableState initialStartState, MutableState stopState, MutableState pauseState, MutableState resumeState, MutableState destroyState, MutableState refreshState) {
        this.lifecycleOwner = lifecycleOwner;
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
        this.refreshState = refreshState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope) {
        // The receiver must be a non-null DisposableEffectScope; a null throws before any observer
        // is registered.
        Intrinsics.checkNotNullParameter(((DisposableEffectScope) scope), "$this$DisposableEffect");
        // refreshState and lifecycleOwner are not handed to the observer; only the callbacks
        // object and nine states are.
        StateLifecycleObserver observer = new StateLifecycleObserver(this.callbacks, this.createState, this.startState, this.stoppedState, this.restartState, this.initialStartState, this.stopState, this.pauseState, this.resumeState, this.destroyState);
        // Adding the observer on a lifecycle that is already started makes the lifecycle replay
        // the earlier events to it, so create and start callbacks can fire here at once.
        this.lifecycleOwner.getLifecycle().addObserver(observer);
        return new LifecycleDisposableEffect(this.lifecycleOwner, observer, this.refreshState);
    }
}
