package a5

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Alias: the part of this obfuscated merged helper that the code calls: x(n) = n.sp. */
object b_2 {
    @JvmStatic
    fun x(value: Int): TextUnit = value.sp
}
