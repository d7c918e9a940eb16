package app.compose3

import app.crypto.LoadState

// PageWrapper and LoadState under the names that the paging list items and effects (ErrorItem, SpacerItem,
// LazyItemContent, ErrorItemContent, PagingRefreshEffect, PagingSourceRetryCoroutine) call them by.
typealias PagingListState<T> = PageWrapper<T>

/** The list's layout mode, which the items pass on to getListVisibleSize. */
typealias VideoState = ProfileMode

fun PageWrapper<*>.itemHeight(mode: ProfileMode, dpToPxVal: Float) = getListVisibleSize(mode, dpToPxVal)

fun PageWrapper<*>.state() = refreshState

fun PageWrapper<*>.reload() = firstLoad()

fun PageWrapper<*>.loadMore() = loadNext()

fun PageWrapper<*>.retry() = loadNext()

val LoadState.Error.error: Throwable get() = exception

val LoadState.Error.message: String? get() = exception.message
