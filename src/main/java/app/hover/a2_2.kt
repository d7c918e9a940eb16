/*
 * Interface whose node getter builds a new a2_2.a on each read; implementers supply c, a and the
 * suspending b.
 */
package app.hover

interface a2_2 {
    val node: j2.h_2
        get() = a2_2.a()

    class a : r1.j.c_2()

    fun c(): Boolean
    suspend fun b(
        initialVelocity: Long,
        behavior: x.a2_2
    )
    fun a(delta: Long, source: Int, function: a1.z5_2): Long
}
