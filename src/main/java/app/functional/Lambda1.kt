/*
 * Combines ActionHolder with Function1, so one-argument instances work wherever (P1) -> R is
 * expected.
 */
package app.functional

import base.ActionHolder

interface Lambda1<P1, R> : ActionHolder<R>, Function1<P1, R> {
    override fun invoke(
        p1: P1
    ): R
}
