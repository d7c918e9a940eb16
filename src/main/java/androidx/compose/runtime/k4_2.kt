/*
 * Collects a flow into a produce-state scope, writing each emitted item to the scope's value.
 */
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

internal class k4_2(
    val context: CoroutineContext,
    val flow: Flow<Any>
) {
    suspend fun invoke(scope: ProduceStateScope<Any>) {
        // With an empty context, collection runs directly in the caller's coroutine; any other
        // context is switched to through `withContext`.
        if (context == EmptyCoroutineContext) {
            flow.collect { value -> scope.value = value }
        } else {
            withContext(context) { flow.collect { value -> scope.value = value } }
        }
    }
}
