/*
 * Runs a `produceState` producer block against a given `MutableState`, using the calling coroutine
 * scope's context.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

internal class j4_2(
    val producer: suspend ProduceStateScope<Any>.() -> Unit,
    val state: MutableState<Any>
) {
    suspend fun invoke(scope: CoroutineScope) {
        with(ProduceStateScopeImpl(state, scope.coroutineContext)) {
            producer()
        }
    }
}
