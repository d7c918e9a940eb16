package app.util

/** A length in dp as pixels at the given density (e.g. 4 at density 2.5 gives 10). */
fun Float.scaleByDensity(density: Float): Float = this * density
