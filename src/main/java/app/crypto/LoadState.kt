package app.crypto

/** A paged list's refresh or append state (PageWrapper.refreshState / appendState). */
sealed class LoadState<out T> {
    data object Idle : LoadState<Nothing>()
    data object Loading : LoadState<Nothing>()
    data object Success : LoadState<Nothing>()
    data class Error(val throwable: Throwable) : LoadState<Nothing>()
}
