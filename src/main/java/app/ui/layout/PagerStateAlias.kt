package app.ui.layout

import androidx.compose.foundation.pager.PagerState

/**
 * Alias for Kotlin callers: l0_2 = PagerState (as f0.l0_2), k() = currentPage, q() = settledPage,
 * l() = currentPageOffsetFraction.
 */
typealias l0_2 = PagerState

fun PagerState.k(): Int = currentPage
fun PagerState.q(): Int = settledPage
fun PagerState.l(): Float = currentPageOffsetFraction
