/*
 * Builds a coroutine body that inspects pdState's load state only when it is neither Loading nor
 * Error.
 */
package app.compose3

import app.paging.LoadState
import kotlinx.coroutines.CoroutineScope

fun PagingLoadCoroutine(pdState: PagingState<Any>): suspend CoroutineScope.() -> Unit = {
    if (pdState.loadState !is LoadState.Loading && pdState.loadState !is LoadState.Error) {
        val notLoading = pdState.loadState is LoadState.NotLoading
    }
}
