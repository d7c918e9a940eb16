package app.compose3

import app.crypto.LoadingState
import app.crypto.ToastUtil

/**
 * An effect that displays a toast message when the loading state is in error.
 *
 * This is used to show an alert to the user when the state contains a [LoadingState.Error],
 * such as during paging or data loading scenarios.
 *
 * @param T The type of data being paged.
 * @param pagingState A holder for the current loading state.
 */
internal class ShowErrorEffect<T : Any>(
    private val pagingState: PagingState<T>
) {

    /**
     * Checks if an error occurred and shows a toast if applicable.
     */
    fun run() {
        // No toast while pagingState is empty, even on error. loadingState() is read twice and
        // cast the second time, so both reads must give the same Error.
        if (!pagingState.isEmpty() && pagingState.loadingState() is LoadingState.Error) {
            ToastUtil.instance.showThrowable((pagingState.loadingState() as LoadingState.Error).error) // Show error toast
        }
    }
}
