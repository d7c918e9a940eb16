package app.state

import app.crypto.LoadState

/** A paged list's refresh states under the names the search result pages use. */
object RefreshState {
    val Loading = LoadState.Loading
    val Complete = LoadState.Success(Unit)
}
