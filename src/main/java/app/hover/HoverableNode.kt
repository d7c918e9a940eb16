/*
 * Reports a pending interaction held in k to j: on the Main pass, event type 4 launches r0 to emit
 * and store a new z.h_2, and type 5 launches s0 to emit a z.i_2 wrapping it and clear k.
 */
package app.hover

import kotlinx.coroutines.launch

/**
 * Emits hover enter and exit interactions to [j]; [k] holds the pending enter interaction.
 */
class HoverableNode : r1.j.c_2(), j2.k1_2 {
    lateinit var j: z.k_2
    var k: z.h_2? = null

    override fun H() {
        t0()
    }

    override fun onDetach() {
        t0()
    }

    /**
     * Closes any pending interaction through the non-suspending j.a, so H and onDetach can call it
     * directly.
     */
    fun t0() {
        k?.let { interaction ->
            j.a(z.i_2(interaction))
            k = null
        }
    }

    suspend fun r0() {
        // Keeps at most one pending interaction, so repeated type-4 events before a type-5 one
        // emit nothing.
        if (k == null) {
            val enter = z.h_2()
            j.c(enter)
            k = enter
        }
    }

    suspend fun s0() {
        k?.let { interaction ->
            j.c(z.i_2(interaction))
            k = null
        }
    }

    override fun x(
        pointerEvent: d2.n_2,
        pass: d2.o_2,
        bounds: Long
    ) {
        if (pass == d2.o_2.Main) {
            val type = pointerEvent.e
            when {
                aa.b_2.u(type, 4) -> coroutineScope.launch { r0() }
                aa.b_2.u(type, 5) -> coroutineScope.launch { s0() }
            }
        }
    }
}
