/*
 * Adapts an h0_2 text layout to the b_2 interface by forwarding line queries to the layout and its
 * b member. d() gives a character's horizontal position, relative to the line for single-line text
 * unless absolute positions are wanted. j() turns the line's ellipsis count into 1 or 0, and h()
 * always returns null.
 */
package storage.codec

import app.functions.t0_2
import io.sentry.android.replay.util.b_2
import u2.h0_2
import u2.q_2

class TextLayoutAdapter(
    private val layout: h0_2,
    private val useAbsolutePosition: Boolean,
) : b_2 {
    override fun c(line: Int): Int {
        return vf.a_2.b(layout.b.f(line))
    }

    override fun d(line: Int, offset: Int): Float {
        val horizontal = layout.f(offset, true)
        // Single-line text is measured from the line's left edge unless absolute positions are wanted.
        return if (!useAbsolutePosition && g() == 1) horizontal - layout.g(line) else horizontal
    }

    override fun e(line: Int): Int {
        return vf.a_2.b(layout.b.b(line))
    }

    override fun f(line: Int): Int {
        return layout.i(line)
    }

    override fun g(): Int {
        return layout.b.f
    }

    override fun h(): Int? {
        return null
    }

    override fun i(line: Int): Int {
        return layout.b.c(line, true)
    }

    override fun j(line: Int): Int {
        val paragraphs = layout.b
        paragraphs.m(line)
        val infos = paragraphs.h
        // The line is mapped to its q_2 entry in h, and that entry's layout answers the ellipsis
        // query.
        val textLayout = (infos[t0_2.z(line, infos)] as q_2).a.d.f
        return if (textLayout.getEllipsisCount(line) > 0) 1 else 0
    }
}
