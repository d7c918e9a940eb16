/*
 * Lets a caller that holds a Composer collect a StateFlow as Compose State. b_2.a passes the
 * collectAsState lambda through app.theme.uc and calls the result with the flow, the composer and
 * 0.
 */
@file:Suppress("UNCHECKED_CAST")

package t4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Alias: SnapshotStateKt's flow collector; a(flow, composer) = flow.collectAsState(). */
object b_2 {
    private val collect: @Composable (StateFlow<Any?>) -> State<Any?> = { it.collectAsState() }

    @JvmStatic
    fun a(flow: StateFlow<*>, composer: Composer): State<Any?> =
        app.theme.uc<(StateFlow<*>, Composer, Int) -> State<Any?>>(collect)(flow, composer, 0)
}
