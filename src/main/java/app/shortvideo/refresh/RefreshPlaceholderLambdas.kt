/*
 * Holds one shared composable lambda that emits no UI.
 */
package app.shortvideo.refresh

import androidx.compose.runtime.Composable

/** 静态空 composable lambda。无闭包引用。 */
object RefreshPlaceholderLambdas {
    val placeholderLambda: @Composable () -> Unit = {}
}
