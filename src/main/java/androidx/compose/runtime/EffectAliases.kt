@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import app.theme.uc
import kotlinx.coroutines.CoroutineScope

/** Alias: EffectsKt under its obfuscated name; e(key1, key2, key3, block, composer) = LaunchedEffect. */
object a1_2 {
    private val launched: @Composable (Any?, Any?, Any?, suspend CoroutineScope.() -> Unit) -> Unit =
        { key1, key2, key3, block -> LaunchedEffect(key1, key2, key3, block) }

    @JvmStatic
    fun e(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) {
        // A composable lambda is a Function2 first: a plain cast to its composed arity fails, so the cast is unchecked.
        uc<(Any?, Any?, Any?, Any, Composer, Int) -> Unit>(launched)(key1, key2, key3, block, composer, 0)
    }
}
