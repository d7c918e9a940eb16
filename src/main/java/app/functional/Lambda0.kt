/*
 * Combines ActionHolder with Kotlin's Function0, so instances also serve as plain () -> R values.
 */
package app.functional

import base.ActionHolder

interface Lambda0<R> : ActionHolder<R>, Function0<R> {
    override fun invoke(): R
}
