/*
 * Emits one box node for a VideoCategoryAll that has at least one item, with its content from
 * d0.d_2.b. That call gets a list state from d0.i0_2.a and a click handler from a1.z1_2, built
 * from the category and the Context read through w(). The handler is kept in the composer slot and
 * is rebuilt only when l() reports a change in the category or the context. An empty item list
 * ends the function before any node is emitted. Each exit path assigns to the d field of the
 * object X() returns a value built from changed, modifier and the category.
 */
package app.homepage

import android.content.Context
import androidx.compose.runtime.p_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.video.bean.VideoCategoryAll
import androidx.compose.runtime.*
import r1.*

fun CategoryAllView(modifier: r1.j, videoCategoryAll: VideoCategoryAll, composer: p_2, changed: Int) {
    val startedComposer = composer.q(-92052417)
    // When l() returns false, 16 is added, so bit 4 is set. With changed = 2 the value is 18, and
    // only then is t() consulted. With changed = 3, or with l() returning true, there is no match
    // and the body runs.
    if ((((if (startedComposer.l(videoCategoryAll)) 32 else 16) or changed) and 0x13) == 18 && startedComposer.t()) {
        startedComposer.v()
    } else {
        // Returning here skips the block at the end. The empty case therefore assigns a1.m0_2 with
        // 2, not b1.g_2 with 5.
        if (videoCategoryAll.items.isEmpty()) {
            val emptyScope = startedComposer.X()
            if (emptyScope != null) {
                emptyScope.d = a1.m0_2(changed, 2, modifier, videoCategoryAll)
            }
            return
        }
        val context = startedComposer.w(AndroidCompositionLocals_androidKt.b_4) as Context
        val listState = d0.i0_2.a(0, 3, startedComposer)

        // Box node wrapping the horizontal list
        val boxPolicy = b0.l_2.d(r1.d_2.a_2.a, false)
        val boxHash = startedComposer.T.hashCode()
        val boxLocals = startedComposer.Q()
        val boxModifier = r1.i_2.c(startedComposer, modifier)
        val constructor = j2.e_2.a_2.b_4
        startedComposer.s()
        if (startedComposer.S) {
            startedComposer.y(constructor)
        } else {
            startedComposer.C()
        }
        io.sentry.config.b_2.U(startedComposer, boxPolicy, j2.e_2.a_2.f_4)
        io.sentry.config.b_2.U(startedComposer, boxLocals, j2.e_2.a_2.e_4)
        val setHash = j2.e_2.a_2.g
        if (startedComposer.S || startedComposer.g() != boxHash) {
            unnamed.j.c(boxHash, startedComposer, boxHash, setHash)
        }
        io.sentry.config.b_2.U(startedComposer, boxModifier, j2.e_2.a_2.d_4)

        val listModifier = a1.c6_2.l(
            androidx.compose.foundation.layout.b_2.e(r1.j.a_2.b, 1.0f), listState, startedComposer
        )
        val arrangement = b0.c_2.h(10f)
        startedComposer.N(-1610148902)
        val invalid = startedComposer.l(videoCategoryAll) or startedComposer.l(context)
        var remembered = startedComposer.g()
        if (invalid || remembered === p_2.a_2.a) {
            remembered = a1.z1_2(videoCategoryAll, 4, context)
            startedComposer.G(remembered)
        }
        val itemClick = remembered as Function1<*, *>
        startedComposer.V(false)
        d0.d_2.b(
            listModifier, listState, null, arrangement, null, null, false, null, itemClick,
            startedComposer, 24576, 492
        )
        startedComposer.V(true)
    }
    val scope = startedComposer.X()
    if (scope != null) {
        scope.d = b1.g_2(changed, 5, modifier, videoCategoryAll)
    }
}
