/*
 * Copies two fields of the value from a() into the two states in constructor order, b first and
 * then d.
 */
package app.comics.ui2

import androidx.compose.runtime.MutableState

class LocationStateUpdater(
    private val pageIndex: MutableState<Int>,
    private val pageCount: MutableState<Int>
) : (s2.d_2) -> Unit {
    override fun invoke(it: s2.d_2) {
        val pagerState = it
        pageIndex.value = pagerState.a().b
        pageCount.value = pagerState.a().d
    }
}
