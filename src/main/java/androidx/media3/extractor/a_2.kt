package androidx.media3.extractor

import app.crypto.Result
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An outlined helper of the view models (not a media3 class): f puts a failed load into its state.
 * Every caller passes null as the third argument.
 */
object a_2 {
    @JvmStatic
    fun <T> f(error: Throwable, state: MutableStateFlow<Result<T>>, unused: Any?) {
        state.value = Result.Failure(error)
    }

    /** f for the view models whose state is a UiState. */
    @JvmStatic
    @JvmName("fUiState")
    fun <T> f(error: Throwable, state: MutableStateFlow<app.crypto.UiState<T>>, unused: Any?) {
        state.value = app.crypto.UiState.Failure(error)
    }

    /** f for the view models whose state is a LoadState. */
    @JvmStatic
    @JvmName("fLoadState")
    fun <T> f(error: Throwable, state: MutableStateFlow<app.crypto.LoadState<T>>, unused: Any?) {
        state.value = app.crypto.LoadState.Error(error)
    }
}
