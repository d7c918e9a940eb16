package app.comics.ui2

import androidx.compose.runtime.MutableState
import g3.a

class PageIndexSetter(
    private val slot: Int,
    private val pageIndex: MutableState<Int>
) : (g3.m_2) -> Unit {
    override fun invoke(p1: g3.m_2) {
        val s = p1.a
        // Only the first item reports; the low 32 bits of the packed size are stored
        if (slot == 0) {
            // Masking keeps only the low 32 bits: packed 0x0000000300000050 stores 0x50, which is
            // 80.
            pageIndex.value = (s and 0xffffffffL).toInt()
        }
    }
}
