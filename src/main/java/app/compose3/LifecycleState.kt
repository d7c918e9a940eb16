package app.compose3

/** The states a BarVisibilityState moves through. */
sealed class LifecycleState {
    object Initial : LifecycleState()
    object Expanding : LifecycleState()
    object Expanded : LifecycleState()
    object Collapsing : LifecycleState()
}
