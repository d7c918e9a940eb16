package androidx.compose.runtime

/**
 * Alias: the obfuscated runtime facade e4_2 (SnapshotStateKt + updateChangedFlags), with the
 * members the code calls. The repository's copy of the library facade (e4_2.java) stays out of
 * the build; this object serves its callers from the library.
 */
object e4_2 {
    /** mutableStateOf(value) with the structural equality policy. */
    @JvmStatic
    fun <T> g(value: T): MutableState<T> = mutableStateOf(value)

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> e(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** updateChangedFlags: rearranges the bits inside each 3-bit group of the changed flags. */
    @JvmStatic
    fun j(flags: Int): Int {
        val lowBits = 0x12492492 and flags
        val highBits = 0x24924924 and flags
        return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
    }
}
