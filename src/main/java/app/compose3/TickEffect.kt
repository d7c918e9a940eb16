@file:JvmName("TickEffect")

package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Lifecycle-aware coroutine launcher that runs [tick] repeatedly, waiting [interval] milliseconds
 * before each run, for as long as [block] returns true.
 *
 * The loop is started and stopped by lifecycle events of the current LifecycleOwner and is
 * cancelled when this composable leaves the composition.
 *
 * @param block Condition checked before each run.
 * @param enabled Unused.
 * @param interval Delay before each execution in milliseconds. Defaults to 1000ms.
 * @param tick Suspending block to execute periodically.
 */
@Composable
fun tickEffect(
    block: () -> Boolean = remember { { true } },
    enabled: Boolean = true,
    interval: Long = 1000L,
    tick: suspend CoroutineScope.() -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Passed to both the observer and TickDisposable, so dispose can cancel whatever job is stored
    // here.
    val jobState = remember { mutableStateOf<Job?>(null) }

    // Rebuilt when any captured argument changes. The default block is itself remembered, so it
    // keeps one identity and doesn't force a rebuild.
    val lifecycleObserver = remember(coroutineScope, jobState, block, interval, tick) {
        LifecycleLaunchObserver(
            coroutineScope,
            jobState,
            block,
            interval,
            tick as Function2<Any?, Any?, Any?>
        )
    }

    // Keyed on the owner and the observer. If either changes, the old observer is removed and its
    // job cancelled before registering the current observer with the current owner.
    DisposableEffect(lifecycleOwner, lifecycleObserver) {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        TickDisposable(
            lifecycleOwner = lifecycleOwner,
            observer = lifecycleObserver,
            jobState = jobState
        )
    }
}
