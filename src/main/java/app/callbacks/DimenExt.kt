package app.callbacks

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes in sp from plain numbers, under the names the screens call. */
object DimenExt {
    fun sp(value: Int): TextUnit = value.sp
    fun intSp(value: Int): TextUnit = value.sp
    fun toSp(value: Int): TextUnit = value.sp
    fun doubleSp(value: Double): TextUnit = value.sp
}
