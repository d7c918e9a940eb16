/*
 * Implements a snapshot mutation policy that treats two values as equal only when they are the
 * same object. It also carries two helpers that treat a `q.f0_2` as an array-backed max-heap whose
 * root is at index 0. `b` adds a value and sifts it up. `c` pops the root repeatedly until the
 * root no longer equals the original maximum.
 */
package androidx.compose.runtime

internal object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    /**
     * Identity comparison means two distinct objects with equal contents count as a change, so
     * writing such a value is never treated as a no-op.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b

    override fun toString(): String {
        return "ReferentialEqualityPolicy"
    }

    // Adds value to the max-heap in queue unless it is already at either end
    fun b(queue: q.f0_2, value: Int) {
        // The duplicate check looks only at index 0 and the last index, so a copy of `value`
        // stored elsewhere in the heap can still be added again.
        if (queue.b == 0 || queue.a(0) != value && queue.a(queue.b - 1) != value)
            {
                var i = queue.b
                // Appending first makes the old size a valid index, and the value is written at
                // its final slot only after the sift-up loop.
                queue.c(value)
                while (i > 0) {
                    // This is the parent index (i-1)/2. For example, i=4 gives (5 ushr 1)-1 = 1,
                    // and i=2 gives 0.
                    var parent = (i + 1 ushr 1) - 1
                    var elem = queue.a(parent)
                    // Sift-up stops at the first parent that is at least as large, which keeps
                    // each parent greater than or equal to its children.
                    if (value <= elem) break
                    queue.g(i, elem)
                    i = parent
                }

                queue.g(i, value)
            }
    }

    // Removes every copy of the largest value from the max-heap in queue and returns it
    fun c(queue: q.f0_2): Int
    {
        // The heap must be non-empty on entry, because index 0 is read before any size check.
        val firstValue = queue.a(0)
        // Looping while the root still equals the first maximum removes every copy. For heap
        // [5,5,3], both 5s go and 3 becomes the root.
        while (queue.b != 0 && queue.a(0) == firstValue) {
            queue.g(0, queue.b())
            queue.f(queue.b - 1)
            val i = 0
            val size = queue.b
            // Only indices below size/2 have a left child, so the sift-down stops once `n` reaches
            // a leaf.
            val half = size ushr 1
            var n = i
            while (n < half) {
                val nChild = queue.a(n)
                val m = n + 1
                // This is the left child 2n+1, and `r` is the right child 2n+2. For n=0 these are
                // 1 and 2.
                val mChild = m * 2 - 1
                val mChildVal = queue.a(mChild)
                val r = mChild + 1
                when {
                    r < size -> {
                        val rChild = queue.a(r)
                        // On a tie between children, the left child is chosen.
                        if (rChild <= mChildVal) {
                            if (mChildVal <= nChild) {
                                break
                            }
                            queue.g(n, mChildVal)
                            queue.g(mChild, nChild)
                            n = mChild
                        } else {
                            if (rChild <= nChild) {
                                break
                            }
                            queue.g(n, rChild)
                            queue.g(r, nChild)
                            n = r
                        }
                    }
                    mChildVal <= nChild -> break
                    else -> {
                        queue.g(n, mChildVal)
                        queue.g(mChild, nChild)
                        n = mChild
                    }
                }
            }
        }

        return firstValue
    }
}
