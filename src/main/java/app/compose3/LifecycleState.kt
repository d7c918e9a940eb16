package app.compose3

/** The states a BarVisibilityState moves through, and the lifecycle states StateLifecycleObserver reports. */
sealed class LifecycleState {
    object Initial : LifecycleState()
    object Expanding : LifecycleState()
    object Expanded : LifecycleState()
    object Collapsing : LifecycleState()
    object Started : LifecycleState()
    object Restarted : LifecycleState()
    object Resumed : LifecycleState()
    object Paused : LifecycleState()
    object Stopped : LifecycleState()
    object Destroyed : LifecycleState()
}
