/*
 * Maps the lifecycle events of an owner onto optional callbacks for as long as this composable
 * stays in composition. One observer is registered per lifecycleOwner; if the owner changes, the
 * old observer is removed and the disposal callbacks fire before a new one is added. A saved flag
 * separates the first start from later ones.
 */
package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun LifecycleHost(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: () -> Unit = {},
    onDestroy: () -> Unit = {},
    onStart: () -> Unit = {},
    onStop: () -> Unit = {},
    onRestart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onDispose: () -> Unit = {},
    onCleared: () -> Unit = {}
) {
    // Updated state lets the observer call the latest lambdas without being registered again; the
    // names differ from the values they hold, e.g. currentOnBack holds onCreate.
    val currentOnBack by rememberUpdatedState(onCreate)
    val currentOnNext by rememberUpdatedState(onDestroy)
    val currentOnRetry by rememberUpdatedState(onStart)
    val currentOnSave by rememberUpdatedState(onRestart)
    val currentOnRefresh by rememberUpdatedState(onStop)
    val currentOnPaused by rememberUpdatedState(onPause)
    val currentOnDelete by rememberUpdatedState(onResume)
    val currentOnDisposed by rememberUpdatedState(onDispose)
    val currentOnCleared by rememberUpdatedState(onCleared)

    // Survives configuration changes so the first start can be told apart from later ones
    val started = rememberSaveable { mutableStateOf(false) }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> currentOnBack()
                Lifecycle.Event.ON_START -> {
                    currentOnRetry()
                    // onStart runs on every start, but onRestart only after the first: start,
                    // stop, start calls it once. The flag is saved, so a start after recreation
                    // also counts as a restart.
                    if (started.value) {
                        currentOnSave()
                    } else {
                        started.value = true
                    }
                }
                Lifecycle.Event.ON_STOP -> currentOnRefresh()
                Lifecycle.Event.ON_PAUSE -> currentOnPaused()
                Lifecycle.Event.ON_RESUME -> currentOnDelete()
                Lifecycle.Event.ON_DESTROY -> currentOnNext()
                else -> Unit
            }
        }
        // A new observer receives the events up to the current state, so an owner that is already
        // resumed fires onCreate, onStart and onResume here.
        lifecycleOwner.lifecycle.addObserver(observer)
        // onDispose and onCleared both run after removal, in that order.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            currentOnDisposed()
            currentOnCleared()
        }
    }
}
