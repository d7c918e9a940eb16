package app.search

import androidx.compose.runtime.Composable

/** Default empty composable used as [SearchPage] content. */
object SearchComposableHolder {
    /**
     * One shared instance, so the default content is the same object on every call.
     */
    val contentLambda: @Composable () -> Unit = {}
}
