package shortvideo.ui

/** The pages a short-video list holds: the first and last loaded, whether one is loading, whether more follow. */
data class PagingState(
    val type: Int,
    val firstPage: Int = 1,
    val lastPage: Int = 0,
    val isLoading: Boolean = false,
    val hasMore: Boolean = true,
    /** Set while a pull-to-refresh (refreshing) or a further page (loadingMore) loads. */
    val refreshing: Boolean = false,
    val loadingMore: Boolean = false,
)
