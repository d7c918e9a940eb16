package app.crypto

import kotlinx.coroutines.flow.MutableStateFlow

/** A failed load: the state turns to Failure; a given message is also shown as a toast. */
fun <T> handleError(throwable: Throwable, state: MutableStateFlow<UiState<T>>, message: String?) {
    state.value = UiState.Failure(throwable)
    if (message != null) ToastUtil.showDefault(message)
}
