package app.compose3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/**
 * A pager state that loops: with more than one real page it lays out a large virtual count and
 * virtual page n shows real page n % pageCount(). pendingPage is a page to scroll to once.
 */
class InfinitePagerState(
    currentPage: Int = 0,
    currentPageOffsetFraction: Float = 0f,
    pageCount: () -> Int,
) : PagerState(currentPage, currentPageOffsetFraction) {
    constructor(pageCount: () -> Int) : this(0, 0f, pageCount)

    val pageCountState = mutableStateOf(pageCount)
    var pendingPage by mutableStateOf<Int?>(null)

    override val pageCount: Int
        get() = pageCount().let { if (it > 1) it * LOOPS else it }

    /** The number of real pages. */
    fun pageCount(): Int = pageCountState.value()

    /** The real page shown now. */
    fun currentPage(): Int = pageCount().let { if (it > 0) currentPage % it else currentPage }

    fun settledPage(): Int = settledPage

    fun virtualPageCount(): Int = pageCount

    companion object {
        private const val LOOPS = 1000

        val Saver = listSaver<InfinitePagerState, Any>(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction) },
            restore = { InfinitePagerState(it[0] as Int, it[1] as Float) { 0 } },
        )
    }
}
