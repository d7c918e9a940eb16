/*
 * Opens a group keyed 1043132509, pads the modifier with 10f, and sets up a node from a measure
 * policy, locals, key hash and modifier. It then composes GameLauncherEntry and StateView inside
 * that node before V(true). The trailing lambda lets the composer call the function again.
 */
package app.ui.compose

import androidx.compose.runtime.p_2
import app.compose.layout.StateView
import app.compose.w_2
import app.compose.z1_2
import game.ui.GameLauncherEntry
import unnamed.MediaHelper
import androidx.compose.runtime.*
import r1.*
import b0.*

// Column with horizontal padding: a spacer, the game launcher entry and the state view.
fun PaddedColumnLayout(modifier: r1.j, composer: p_2, changed: Int) {
    val comp = composer.q(1043132509)
    // The body is skipped only when the low two bits of changed equal 2 and t() also returns true.
    if ((changed and 3) == 2 && comp.t()) {
        comp.v()
    } else {
        val spacing = 10f
        val padded = z1_2.h(modifier, spacing, 0f, 2)
        val measurePolicy = w_2.a(b0.c_2.c, r1.d_2.a_2.m, comp, 0)
        val keyHash = java.lang.Long.hashCode(comp.T)
        val localMap = comp.Q()
        val nodeModifier = r1.i_2.c(comp, padded)
        val factory = j2.e_2.a_2.b_4
        comp.s()
        if (comp.S) {
            comp.y(factory)
        } else {
            comp.C()
        }
        io.sentry.config.b_2.U(comp, measurePolicy, j2.e_2.a_2.f_4)
        io.sentry.config.b_2.U(comp, localMap, j2.e_2.a_2.e_4)
        val setKeyHash = j2.e_2.a_2.g
        // The key hash is written only when S is set or the stored value g() differs from keyHash.
        if (comp.S || comp.g() != keyHash) {
            MediaHelper.updateCompositeKeyHash(keyHash, comp, keyHash, setKeyHash)
        }
        io.sentry.config.b_2.U(comp, nodeModifier, j2.e_2.a_2.d_4)
        a5.y0_2.f(comp, androidx.compose.foundation.layout.b_2.g(r1.j.a_2.b, spacing))
        GameLauncherEntry(null, comp, 0, 1)
        StateView(null, null, comp, 0)
        comp.V(true)
    }
    val scope = comp.X()
    // The rerun keeps the same modifier and sets the lowest bit of changed.
    scope?.d = { c: p_2, _: Int -> PaddedColumnLayout(modifier, c, changed or 1) }
}
