package androidx.compose.ui.text.font

/*
 * Aliases for Kotlin callers (unnamed/TextRenderKt.kt): the companions' obfuscated members that its
 * defaults name. j_2 is FontFamily.Default (the one SystemFontFamily the companion declares); p is the
 * default weight, FontWeight.Normal.
 */
val FontFamily.Companion.j_2: SystemFontFamily get() = Default
val FontWeight.Companion.p: FontWeight get() = Normal
