/*
 * Uses one class, tagged by `kind`, for several roles. Kind 5 wraps a copy of a `LongArray` in a
 * `q.j0_2` list. Kind 6 holds an array of `t.g0_2` values that `get` indexes. Kind 1 holds a
 * `wg.k_2` and gives a custom `toString`. `b` builds an outbox-watching `io.sentry.h3_2` from the
 * `SentryAndroidOptions` that `value` wraps.
 */
package androidx.compose.runtime

import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import java.io.File

class l0_2 (
    val kind: Int,
    var value: Any?
) : jg.u0_2,
    io.sentry.i3_2,
    t.s_2
{

    // Valid only for kind 6, where `value` is the array built by the float constructor.
    override fun get(index: Int) = (value as Array<out t.g0_2>)[index]

    // A null array yields an empty `q.j0_2(16)`.
    constructor(ls: LongArray?): this(5, null) {
        val list: q.t_2
        if (ls != null) {
            // The input is copied, so later changes to `ls` do not reach the list.
            val elements = ls.copyOf(ls.size)
            list = q.j0_2(elements.size)
            // Appends the copied values at the end of the new list
            val index = list.b
            if (index < 0) {
                aa.b_2.R("")
                throw NullPointerException()
            }
            if (elements.size != 0) {
                val newSize = elements.size + index
                val content = list.a
                // Growth is the larger of the needed size and 1.5 times the old capacity. For
                // example, capacity 4 with 5 incoming elements grows to 6.
                if (content.size < newSize) {
                    list.a = content.copyOf(Math.max(newSize, content.size * 3 / 2))
                }
                val target = list.a
                val size = list.b
                if (index != size) {
                    b2.c_2.x(target, target, elements.size + index, index, size)
                }
                b2.c_2.x(elements, target, index, 0, elements.size)
                list.b += elements.size
            }
        } else {
            list = q.j0_2(16)
        }
        value = list
    }

    override fun b(
        scopes: io.sentry.g3_2,
        options: SentryOptions): io.sentry.h3_2? {

        a1.a0_2.u("Scopes are required", scopes)
        a1.a0_2.u("SentryOptions is required", options)
        // The outbox path is taken from the options wrapped in `value`, not from the `options`
        // parameter.
        val outboxPath = ((value as androidx.compose.ui.graphics.colorspace.o_2).j_2 as SentryAndroidOptions).outboxPath
        // Without a path, or when `io.sentry.i3_2.c` rejects it, an ERROR is logged and null is
        // returned.
        return if (outboxPath != null && io.sentry.i3_2.c(options.logger, outboxPath)) {
            val envelopeSender = io.sentry.n2_2(
                scopes,
                options.envelopeReader,
                options.serializer ,
                options.logger,
                options.flushTimeoutMillis,
                options.maxQueueSize
            )

            return io.sentry.h3_2(options.logger, outboxPath, envelopeSender, File(outboxPath))
        }
        else
        {
            options.logger.d(io.sentry.t4_2.ERROR, "No outbox dir path is defined in options.")
            null
        }

    }

    fun d() {
        value as z_2
    }

    // Creates one `t.g0_2` per index from 0 until `r.b()`, each with `f`, `f1` and `r.a(i)`.
    constructor(f: Float, f1: Float, r: t.r_2) : this(
        6,
        Array(r.b()) { i -> t.g0_2(f, f1, r.a(i)) }
    )

    override fun toString(): String {
        // Only kind 1 overrides the default string.
        if (kind != 1) {
            return super.toString()
        }

        val function = this.value as wg.k_2
        // The result has the form "function: [key, ...]", listing the keys of the map found
        // through `wg.k_2.v[0]`.
        val str = function.toString() + ": " + (l6.a_2.r(function.r, wg.k_2.v[0]) as Map<*, *>).keys
        return str
    }

    constructor(packageFragment: wg.k_2) : this(1, packageFragment)
}
