package app.paging

import androidx.compose.foundation.lazy.LazyListState
import app.compose3.PageWrapper
import app.crypto.LoadState

/** The paged list holder (app.compose3.PageWrapper) under the names the search result pages use. */
typealias PagingState<T> = PageWrapper<T>

fun PageWrapper<*>.isNeedsReload(): Boolean = needsReload

fun PageWrapper<*>.setNeedsReload(value: Boolean) {
    needsReload = value
}

fun PageWrapper<*>.setRefreshState(state: LoadState<*>) {
    refreshState = state
}

val PageWrapper<*>.scrollPosition: LazyListState get() = listState

fun PageWrapper<*>.loadFirstPage() = firstLoad()
