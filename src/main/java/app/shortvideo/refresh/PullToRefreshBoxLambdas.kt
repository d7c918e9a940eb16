/*
 * Holds one shared empty BoxScope content lambda for PullToRefreshBox; it draws nothing.
 */
package app.shortvideo.refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** 静态空 lambda：供 PullToRefreshBox 使用。无闭包引用。 */
object PullToRefreshBoxLambdas {
    val pullToRefreshBoxLambda: @Composable BoxScope.() -> Unit = {}
}
