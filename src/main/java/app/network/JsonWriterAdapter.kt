/*
 * Each writer method casts first to c_2 and works directly on that object's fields, so these
 * methods assume kind 1 and fail with ClassCastException on any other kind. The kind-3 pair is
 * used only by equals, hashCode and toString. A typical kind-1 sequence is beginObject, name,
 * value and endObject, each returning this so that calls chain, while value(j0_2, Any?) hands the
 * work to the object kept in second. The companion function walks an e_2 tree recursively.
 */
package app.network

import androidx.compose.ui.node.e_2
import io.sentry.j0_2
import io.sentry.m2_2
import io.sentry.vendor.gson.stream.c_2
import java.io.IOException
import java.io.Writer
import androidx.compose.runtime.*

/**
 * Holder whose behaviour depends on [kind]: 1 writes JSON through a [c_2] writer kept in [first]
 * with its serializer in [second], 2 keeps a vector of nodes in [first], 3 is a pair of strings.
 */
class JsonWriterAdapter(@JvmField val kind: Int) : m2_2 {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(
        writer: Writer,
        depth: Int
    ) : this(1) {
        first = c_2(writer)
        // Depth and 1 are passed to d4.c_2, and the result is stored in field b of the object that
        // value(j0_2, Any?) later calls.
        second = c5.b_2().apply { b = d4.c_2(depth, 1) }
    }

    constructor() : this(2) {
        first = f1.c_2(arrayOfNulls<e_2>(16))
    }

    @Throws(IOException::class)
    fun beginObject(): JsonWriterAdapter {
        val jsonWriter = first as c_2
        jsonWriter.q()
        jsonWriter.b()
        // Grow the scope stack when it is full, then push scope 3 and write '{'.
        val depth = jsonWriter.l
        val stack = jsonWriter.k
        // A depth equal to the array length means the stack is full; doubling it, for example from
        // 32 to 64 entries, makes room for the push on the next line.
        if (depth == stack.size) {
            jsonWriter.k = stack.copyOf(depth * 2)
        }
        // The counter is incremented after the store, so l always equals the number of entries in
        // use.
        jsonWriter.k[jsonWriter.l++] = 3
        jsonWriter.j.write(123)
        return this
    }

    @Throws(IOException::class)
    fun endObject(): JsonWriterAdapter {
        (first as c_2).e(3, 5, '}')
        return this
    }

    fun name(name: String?): JsonWriterAdapter {
        val jsonWriter = first as c_2
        if (name == null) {
            throw NullPointerException("name == null")
        }
        // p holds the name set by an earlier call, and while it is non-null a further name is
        // rejected.
        if (jsonWriter.p != null) {
            throw IllegalStateException()
        }
        // Depth zero means no scope is open, and that is reported as a closed writer.
        if (jsonWriter.l == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        jsonWriter.p = name
        return this
    }

    fun setIndent(indent: String?) {
        val jsonWriter = first as c_2
        // A null or empty indent both clear m and use a bare colon as the separator; any other
        // indent is stored and paired with ': '.
        if (indent.isNullOrEmpty()) {
            jsonWriter.m = null
            jsonWriter.n = ":"
        } else {
            jsonWriter.m = indent
            jsonWriter.n = ": "
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Only a d4.b_2 whose a and b equal the two strings counts as equal; kinds 1 and 2
            // fall back to identity.
            3 -> other is d4.b_2 && other.a == first as String? && other.b == second as String?
            else -> super.equals(other)
        }
    }

    @Throws(IOException::class)
    fun value(value: Double): JsonWriterAdapter {
        val jsonWriter = first as c_2
        jsonWriter.q()
        // Setting o lifts this check; without it, NaN and both infinities are rejected before
        // anything is written.
        if (!jsonWriter.o && (value.isNaN() || value.isInfinite())) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        jsonWriter.b()
        jsonWriter.j.append(value.toString())
        return this
    }

    @Throws(IOException::class)
    fun value(value: Long): JsonWriterAdapter {
        val jsonWriter = first as c_2
        jsonWriter.q()
        jsonWriter.b()
        jsonWriter.j.write(value.toString())
        return this
    }

    @Throws(IOException::class)
    fun value(background: j0_2, value: Any?): JsonWriterAdapter {
        (second as c5.b_2).c(this, background, value)
        return this
    }

    override fun hashCode(): Int {
        return when (kind) {
            3 -> {
                val firstHash = (first as String?)?.hashCode() ?: 0
                val secondHash = (second as String?)?.hashCode() ?: 0
                // The two hashes are combined with XOR, and null counts as 0; for example, two
                // equal strings hash to 0.
                firstHash xor secondHash
            }
            else -> super.hashCode()
        }
    }

    @Throws(IOException::class)
    fun value(value: Boolean?): JsonWriterAdapter {
        val jsonWriter = first as c_2
        if (value == null) {
            // A null value goes to k() instead of writing any literal.
            jsonWriter.k()
        } else {
            jsonWriter.q()
            jsonWriter.b()
            jsonWriter.j.write(if (value) "true" else "false")
        }
        return this
    }

    @Throws(IOException::class)
    fun value(value: Number?): JsonWriterAdapter {
        val jsonWriter = first as c_2
        if (value == null) {
            jsonWriter.k()
        } else {
            jsonWriter.q()
            val string = value.toString()
            // The check works on the string form, so Double and Float values are caught alike; for
            // example, Float.NaN prints "NaN" and is rejected unless o is set.
            if (!jsonWriter.o && (string == "-Infinity" || string == "Infinity" || string == "NaN")) {
                throw IllegalArgumentException("Numeric values must be finite, but was $value")
            }
            jsonWriter.b()
            jsonWriter.j.append(string)
        }
        return this
    }

    @Throws(IOException::class)
    fun value(value: String?): JsonWriterAdapter {
        val jsonWriter = first as c_2
        if (value == null) {
            jsonWriter.k()
        } else {
            jsonWriter.q()
            jsonWriter.b()
            jsonWriter.o(value)
        }
        return this
    }

    @Throws(IOException::class)
    fun value(value: Boolean): JsonWriterAdapter {
        val jsonWriter = first as c_2
        jsonWriter.q()
        jsonWriter.b()
        jsonWriter.j.write(if (value) "true" else "false")
        return this
    }

    override fun toString(): String {
        return when (kind) {
            // For example, first "a" with second null prints Pair{a null}.
            3 -> "Pair{${first as String?} ${second as String?}}"
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Walks the node tree: every node whose [e_2.Y] count is positive gets [e_2.x] called,
         * its [e_2.X] flag cleared, and its children visited.
         */
        @JvmStatic
        fun resetNodeTree(node: e_2) {
            // A node whose Y is zero or below is skipped together with its whole subtree.
            if (node.Y > 0) {
                node.x()
                node.X = false
                val children = node.X()
                val content = children.j_2
                val size = children.l
                for (i in 0 until size) {
                    // Only the first l entries of j_2 are visited, and the recursion goes as deep
                    // as the tree.
                    resetNodeTree(content[i] as e_2)
                }
            }
        }
    }
}
