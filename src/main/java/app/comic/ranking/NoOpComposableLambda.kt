/*
 * A composable lambda object that emits no UI when invoked.
 */
package app.comic.ranking

import androidx.compose.runtime.Composable

object NoOpComposableLambda {
    @Composable operator fun invoke() {}
}
