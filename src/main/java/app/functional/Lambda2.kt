/*
 * Combines ActionHolder with Function2, so two-argument instances work wherever (P1, P2) -> R is
 * expected.
 */
package app.functional

import base.ActionHolder

interface Lambda2<P1, P2, R> : ActionHolder<R>, Function2<P1, P2, R> {
    override fun invoke(
        p1: P1,
        p2: P2
    ): R
}
