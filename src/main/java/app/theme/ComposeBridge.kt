package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Bridges between output-form code (it holds a Composer) and source-form composables. uc is an
 * unchecked cast to a compiled function shape (it skips Kotlin's arity check, which a
 * ComposableLambda would fail); cc runs a source-form composable block with the given composer.
 */
@Suppress("UNCHECKED_CAST")
fun <T> uc(x: Any): T = x as T

@Suppress("UNCHECKED_CAST")
fun <T> cc(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)
