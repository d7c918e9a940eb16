package app.compose3

/** Receives each lifecycle state that StateLifecycleObserver reports. */
fun interface MineApi {
    fun dispatch(state: LifecycleState)
}
