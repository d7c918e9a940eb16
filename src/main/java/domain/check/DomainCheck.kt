package domain.check

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The splash's domain check: true once an API domain answered and was made current. */
class DomainCheck(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope) = checkAccessedMainDomain()
}
