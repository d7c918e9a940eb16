package app.crypto

import kotlin.coroutines.EmptyCoroutineContext

/** Runs the blocks at once; the first that returns true wins and cancels the rest. onResult gets true, or false when none did. */
suspend fun updateFirst(vararg blocks: suspend () -> Boolean, onResult: (Boolean) -> Unit) {
    onResult(firstMatchingOrDefault(blocks.toList(), false, EmptyCoroutineContext) { it == true } as Boolean)
}
