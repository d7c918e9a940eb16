/*
 * Declares an interface, extending `p3_2`, whose two methods each take a two-argument function and
 * return an `m2_2`.
 */
package androidx.compose.runtime

interface k2_2 : p3_2 {
    fun b(block: Function2<*, *, *>): m2_2
    fun l(block: Function2<*, *, *>): m2_2
}
