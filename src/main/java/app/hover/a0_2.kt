package app.hover

import androidx.compose.runtime.*
import r1.*

/**
 * Composed modifier: reads the current indication and, unless it is a [k1_2],
 * remembers an interaction source to use with it; [j_2] runs on click.
 */
class a0_2(val j_2: () -> Unit) : sf.q_2 {
    override fun b(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        receiver as r1.j
        val composer = composerArg as androidx.compose.runtime.p_2
        (changed as Number).toInt()
        // Every N needs a matching F. Each branch closes its own group, and 274 closes this one.
        composer.N(-756081143)
        val indication = composer.w(g1_2.a) as e1_2
        val interactionSource: z.k_2?
        if (indication is k1_2) {
            composer.N(-1604682242)
            composer.F()
            interactionSource = null
        } else {
            composer.N(-1604549624)
            var remembered = composer.g()
            // The sentinel appears only on first composition. Storing with G keeps the same source
            // afterwards.
            if (remembered == androidx.compose.runtime.p_2.a_2.a) {
                remembered = z.l_2()
                composer.G(remembered)
            }
            interactionSource = remembered as z.k_2
            composer.F()
        }
        val modifier = androidx.compose.foundation.b_2.a(r1.j.a_2.b, interactionSource, indication, true, j_2)
        composer.F()
        return modifier
    }
}
