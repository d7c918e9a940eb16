package app.crypto

/**
 * A load's state as most files name it: Init, Loading, then Success with its data or Failure.
 * It has the same cases as UiState, which a few screens name; a type alias cannot serve both,
 * since callers reach the cases through the name (Result.Success) and Java reads data as a field.
 */
sealed class Result<out R> {
    data object Init : Result<Nothing>()
    data object Loading : Result<Nothing>()
    data class Success<T>(@JvmField val data: T) : Result<T>()
    data class Failure(val exception: Throwable) : Result<Nothing>()

    /** Init and Loading count as unfinished; only Success or Failure ends a load. */
    fun isFinished(): Boolean = this is Success<*> || this is Failure
}
