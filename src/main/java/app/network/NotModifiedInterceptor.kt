/*
 * Passes every response through unchanged, except a 304 that has a previous response. In that case
 * the response is rebuilt from the 304's fields and a merged header map.
 */
package app.network

import e6.b_2
import e6.n_2
import e6.q_2
import app.util.collections.f0_2

class NotModifiedInterceptor : b_2 {

    override fun a(response: q_2): b_2.a_2 {
        return b_2.a_2(response)
    }

    override fun b(previous: q_2?, next: q_2): b_2.b_3 {
        return if (next.a == 304 && previous != null) {
            // Merge the cached headers with the revalidation response's headers (its keys lower-cased).
            val builder = previous.d.a.mapValues { it.value.toMutableList() }.toMutableMap()
            next.d.a.forEach { (key, value) -> builder[key.lowercase()] = value.toMutableList() }
            b_2.b_3(
                q_2(next.a, next.b, next.c, n_2(f0_2.V(builder)), null, next.f)
            )
        } else {
            b_2.b_3(next)
        }
    }
}
