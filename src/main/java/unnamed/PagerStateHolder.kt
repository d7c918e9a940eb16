package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * A pager state whose page count comes from a function the screen can swap (pageCountState), so
 * a growing list is counted without building a new state.
 */
class PagerStateHolder(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    pageCount: () -> Int,
) : PagerState(currentPage, currentPageOffsetFraction) {
    val pageCountState = mutableStateOf(pageCount)

    override val pageCount: Int get() = pageCountState.value()

    companion object {
        /** Saves the page and its offset; the restored state counts no pages until the screen sets its count. */
        val Saver: Saver<PagerStateHolder, *> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction) },
            restore = { PagerStateHolder(it[0] as Int, it[1] as Float) { 0 } },
        )
    }
}
