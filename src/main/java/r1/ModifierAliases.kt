/*
 * Gives short names to Compose's Modifier, Alignment and BiasAlignment types and to values on
 * their companions, so calls written against those names reach the real Compose API.
 */
@file:Suppress("FunctionName", "ObjectPropertyName")

package r1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/*
 * Aliases for Kotlin callers: j = Modifier (j.a_2.b = the Modifier companion, the empty Modifier),
 * d_2 = Alignment (d_2.a_2.<x> = its companion's alignments, in declaration order),
 * f_2 = BiasAlignment, i_2 = ComposedModifierKt.
 */
typealias j = Modifier
typealias d_2 = Alignment
typealias f_2 = BiasAlignment

/**
 * Returns the companion itself, so j.a_2.b reads the same as Modifier.b.
 */
val Modifier.Companion.a_2: Modifier.Companion get() = this
/**
 * The Modifier companion is itself the empty Modifier, so b is a modifier that adds nothing.
 */
val Modifier.Companion.b: Modifier get() = this

val Alignment.Companion.a_2: Alignment.Companion get() = this
/**
 * a to i are the nine two-axis alignments from TopStart to BottomEnd; j to l are vertical only and
 * m to o horizontal only.
 */
val Alignment.Companion.a: Alignment get() = TopStart
val Alignment.Companion.b: Alignment get() = TopCenter
val Alignment.Companion.c: Alignment get() = TopEnd
val Alignment.Companion.d: Alignment get() = CenterStart
val Alignment.Companion.e: Alignment get() = Center
val Alignment.Companion.f: Alignment get() = CenterEnd
val Alignment.Companion.g: Alignment get() = BottomStart
val Alignment.Companion.h: Alignment get() = BottomCenter
val Alignment.Companion.i: Alignment get() = BottomEnd
val Alignment.Companion.j: Alignment.Vertical get() = Top
val Alignment.Companion.k: Alignment.Vertical get() = CenterVertically
val Alignment.Companion.l: Alignment.Vertical get() = Bottom
val Alignment.Companion.m: Alignment.Horizontal get() = Start
val Alignment.Companion.n: Alignment.Horizontal get() = CenterHorizontally
val Alignment.Companion.o: Alignment.Horizontal get() = End

/** ComposedModifierKt: c(composer, modifier) = materialize. */
object i_2 {
    /**
     * JvmStatic lets Java call i_2.c directly, without going through the object's INSTANCE.
     */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
