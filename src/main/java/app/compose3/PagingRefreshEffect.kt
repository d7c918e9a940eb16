/*
 * Reloads the paging state when refresh is true; otherwise it does nothing.
 */
package app.compose3

private suspend fun PagingRefreshEffect(
    refresh: Boolean,
    pagingState: PagingListState<Any?>
) { if (refresh) pagingState.reload() }
