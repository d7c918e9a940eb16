/*
 * Declares a five-argument invoke on ActionHolder without extending any Kotlin FunctionN interface
 * type.
 */
package app.functional

import base.ActionHolder

interface Lambda5<P1, P2, P3, P4, P5, R> : ActionHolder<R> {
    fun invoke(
        p1: P1,
        p2: P2,
        p3: P3,
        p4: P4,
        p5: P5
    ): R
}
