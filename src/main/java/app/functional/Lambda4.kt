/*
 * Combines ActionHolder with Function4, so four-argument instances also work as (P1, P2, P3, P4)
 * -> R.
 */
package app.functional

import base.ActionHolder

interface Lambda4<P1, P2, P3, P4, R> : ActionHolder<R>, Function4<P1, P2, P3, P4, R> {
    override fun invoke(
        p1: P1,
        p2: P2,
        p3: P3,
        p4: P4
    ): R
}
