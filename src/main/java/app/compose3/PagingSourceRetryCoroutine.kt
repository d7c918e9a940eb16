/*
 * Runs block, then refreshes the paging state; if block throws, refresh is skipped.
 */
package app.compose3

internal suspend fun PagingSourceRetryCoroutine(
    block: suspend () -> Unit,
    pagingState: PagingListState<Any?>,
) {
    block()
    pagingState.refresh()
}
