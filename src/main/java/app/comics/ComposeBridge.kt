package app.comics

/**
 * Output-form comic code (it holds a Composer) reaches a source-form composable through a
 * composable lambda or function reference cast to its compiled shape, e.g.
 * `uc<(Int, Composer, Int) -> Unit>(view)(arg, composer, 0)`. The unchecked generic cast skips
 * Kotlin's arity check, which a ComposableLambda would fail.
 */
@Suppress("UNCHECKED_CAST")
fun <T> uc(x: Any): T = x as T
