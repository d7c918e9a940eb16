/*
 * Holds a window's bounds together with a display density. Equality and hashing cover both fields,
 * and the bounds can be converted to an android Rect.
 */
package app.window

import android.graphics.Rect
import app.window.core.WindowBoundsHolder

class WindowMetrics(val _bounds: WindowBoundsHolder, val density: Float) {

    /**
     * Builds a new Rect from the holder's four edges on each call.
     */
    fun toRect(): Rect {
        val bounds = _bounds
        return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing runtime classes means an instance of a subclass is never equal to a
        // WindowMetrics.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as WindowMetrics
        if (_bounds != other._bounds) {
            return false
        }
        // Density is compared with Float ==, so a NaN density is never equal to another NaN
        // density.
        return density == other.density
    }

    override fun hashCode(): Int {
        // The hash is the bounds hash times 31 plus the density hash.
        val result = _bounds.hashCode() * 31
        return density.hashCode() + result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }

    /**
     * Secondary constructor for callers that hold a plain Rect; it wraps the Rect in a
     * WindowBoundsHolder.
     */
    constructor(bounds: Rect, density: Float) : this(WindowBoundsHolder(bounds), density)
}
