/*
 * Composes the body slot of the recharge history page. It builds a modifier from wrap plus the
 * fill modifier and sets up a node with it. Inside that node it calls PageLayout with pageWrapper
 * and a PageItemContent(0) that is kept in the composer slot, so each pass reuses the same
 * instance.
 */
package recharge

import androidx.compose.runtime.p_2
import app.compose3.PageLayout
import app.compose.c2_2
import app.compose.w_2
import app.compose.z1_2
import androidx.compose.runtime.*
import r1.*
import b0.*

class PageBodyContent(private val pageWrapper: RechargeHistorySource) : sf.q_2<Any?, Any?, Any?, Any?> {

    override fun b(
        contentWrap: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        val wrap = contentWrap as c2_2
        val comp = composer as p_2
        var bits = (flags as Number).toInt()

        // If the caller left bits 6 unset, 4 or 2 is added depending on M(wrap).
        if ((bits and 6) == 0)
            bits = bits or if (comp.M(wrap)) 4 else 2

        // Example: bits 0x12 with t() true goes to v(); any other value of bits and 0x13 composes
        // the body.
        if ((bits and 0x13) != 0x12 || !comp.t()) {

            val fill = androidx.compose.foundation.layout.b_2.c
            val outerModifier = z1_2.e(r1.j.a_2.b, wrap).then(fill)

            val box = w_2.a(b0.c_2.c, r1.d_2.a_2.m, comp, 0)
            val key = java.lang.Long.hashCode(comp.x())
            val scope = comp.A()

            val combined = r1.i_2.c(comp, outerModifier)

            val factory = j2.e_2.a_2.b_4

            // A null u() ends in a NullPointerException after x3_2.b() runs.
            if (comp.u() == null) {
                androidx.compose.runtime.x3_2.b()
                throw NullPointerException()
            }

            comp.s()
            if (comp.m()) comp.y(factory) else comp.C()

            io.sentry.config.b_2.U(comp, box, j2.e_2.a_2.f_4)
            io.sentry.config.b_2.U(comp, scope, j2.e_2.a_2.e_4)

            val blockCb = j2.e_2.a_2.g
            // The key is written only when m() is true or the stored value differs from key.
            if (comp.m() || comp.g() != key) {
                androidx.media3.common.e_2.c(key, comp, key, blockCb)
            }

            io.sentry.config.b_2.U(comp, combined, j2.e_2.a_2.d_4)

            val contentWindow = e0.b_2.b_3(1)

            comp.N(1285702795)
            // On the empty marker p_2.a_2.a, a new PageItemContent(0) is created and stored with
            // G; later passes read it back from g().
            var pageContent = comp.g()
            if (pageContent == p_2.a_2.a) {
                pageContent = PageItemContent(0)
                comp.G(pageContent)
            }

            val safePageContent = pageContent as sf.p_2<*, *, *>
            comp.F()

            PageLayout(
                fill,
                pageWrapper,
                safePageContent,
                contentWindow,
                0f,
                false,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                false, false, null,
                0f,
                comp,
                390, 0, 0,
                33554416
            )

            comp.L()
        } else {
            comp.v()
        }
        return Unit
    }
}
