@file:Suppress("ObjectPropertyName")

package h2

import androidx.compose.ui.layout.ContentScale

/*
 * Alias for Kotlin callers: k_2 = ContentScale; k_2.a_2 = its companion, whose scales stand in
 * declaration order: a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None, g FillBounds.
 */
typealias k_2 = ContentScale

val ContentScale.Companion.a_2: ContentScale.Companion get() = this
val ContentScale.Companion.a: ContentScale get() = Crop
val ContentScale.Companion.b: ContentScale get() = Fit
val ContentScale.Companion.c: ContentScale get() = FillHeight
val ContentScale.Companion.d: ContentScale get() = FillWidth
val ContentScale.Companion.e: ContentScale get() = Inside
val ContentScale.Companion.f: ContentScale get() = None
val ContentScale.Companion.g: ContentScale get() = FillBounds
