package app.functional

import base.ActionHolder

/**
 * Single-argument function returning R, built on the ActionHolder<R> base.
 */
interface Lambda1<P1, R> : ActionHolder<R> {
    fun invoke(
        p1: P1
    ): R
}
