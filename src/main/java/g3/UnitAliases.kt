package g3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** Alias for Kotlin callers: m_2 = IntSize (the size-changed callback's argument). */
typealias m_2 = IntSize

/** m_2's `a`: the packed value, width in the high 32 bits and height in the low 32 (the library keeps its own internal). */
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** Alias for Kotlin callers (unnamed/TextMeasurePolicy.kt): a_2 = Constraints; its companion's h(constraints) = maxWidth. */
typealias a_2 = Constraints

fun Constraints.Companion.h(constraints: Constraints): Int = constraints.maxWidth
