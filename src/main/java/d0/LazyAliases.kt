package d0

import androidx.compose.foundation.lazy.LazyListState

/** Alias for Kotlin callers: g0_2 = LazyListState. */
typealias g0_2 = LazyListState
