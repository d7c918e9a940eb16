/*
 * Combines ActionHolder with Function3, so three-argument instances work as (P1, P2, P3) -> R.
 */
package app.functional

import base.ActionHolder

interface Lambda3<P1, P2, P3, R> : ActionHolder<R>, Function3<P1, P2, P3, R> {
    override fun invoke(
        p1: P1,
        p2: P2,
        p3: P3
    ): R
}
