/*
 * Ends a lifecycle-bound effect: on dispose it runs whatever callback the state holds at that
 * moment, then detaches the observer from the owner's lifecycle.
 */
package app.compose3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposableEffect(
    private val owner: LifecycleOwner,
    private val observer: StateLifecycleObserver,
    private val onDispose: MutableState<() -> Unit>,
) : DisposableEffectResult {
    override fun dispose() {
        onDispose.value()
        owner.lifecycle.removeObserver(observer)
    }
}
