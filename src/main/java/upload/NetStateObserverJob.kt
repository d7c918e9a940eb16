/*
 * Resumes the held continuation, if any, with Unit; a null element does nothing.
 */
package upload

import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import unnamed.CallbackDispatcher

fun netStateObserverJob(stateFlow: Ref.ObjectRef<CancellableContinuation<Unit>?>) {
    stateFlow.element?.resume(Unit, CallbackDispatcher(5))
}
