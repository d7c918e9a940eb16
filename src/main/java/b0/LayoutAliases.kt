@file:Suppress("FunctionName", "ObjectPropertyName")

package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/*
 * Aliases for Kotlin callers: p_2 = BoxScope (f = align), c_2 = Arrangement (its alignments in
 * declaration order: a Start, b End, c Top, d Bottom, e Center).
 */
typealias p_2 = BoxScope
typealias c_2 = Arrangement

fun BoxScope.f(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

val Arrangement.a: Arrangement.Horizontal get() = Start
val Arrangement.b: Arrangement.Horizontal get() = End
val Arrangement.c: Arrangement.Vertical get() = Top
val Arrangement.d: Arrangement.Vertical get() = Bottom
val Arrangement.e: Arrangement.HorizontalOrVertical get() = Center
