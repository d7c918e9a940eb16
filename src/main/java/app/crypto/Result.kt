package app.crypto

/** A load's state (Init, Loading, Success, Failure): UiState under the name most files use. */
typealias Result<R> = UiState<R>
