package f0

import androidx.compose.foundation.pager.PagerState

/** Alias for Kotlin callers: b_2 = PagerState (k() = currentPage). */
typealias b_2 = PagerState

fun PagerState.k(): Int = currentPage
