/*
 * Suspending no-argument function object whose call finishes without suspending.
 */
package app.compose3

class PagingSuspendLambda : suspend () -> Unit {

    // 默认的空操作
    override suspend fun invoke() {
    }
}
