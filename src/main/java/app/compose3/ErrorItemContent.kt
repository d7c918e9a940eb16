/*
 * Error row for a paged lazy list: passes the state's error to errorView, with a retry action that
 * calls items.retry().
 */
package app.compose3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.crypto.LoadState.Error as MutableStateFactory
import app.paging.PagingState

@Composable
fun LazyItemScope.ErrorItemContent(
    errorView: @Composable (Throwable?, () -> Unit) -> Unit,
    state: MutableStateFactory,
    items: PagingState<Any>
) = errorView(state.error) { items.retry() }
