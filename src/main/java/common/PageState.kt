package common

import app.crypto.UiState

/** A page's load state: the splash's launch is a UiState<Boolean>. */
typealias PageState = UiState<Boolean>
