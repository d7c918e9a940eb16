/*
 * Sealed load state: Init and Loading come before completion, while Success carrying data and
 * Failure carrying an exception are the finished states.
 */
package app.crypto

sealed class UiState<out R> {
    data object Init : UiState<Nothing>() {
        override fun toString(): String {
            return "INIT"
        }
    }
    data object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Failure(val exception: Throwable) : UiState<Nothing>()

    fun isFinished(): Boolean {
        return this is Success<*> || this is Failure
    }
}
