/*
 * Wraps a composable lambda in an object whose invoke composes it.
 */
package app.pullrefresh

import androidx.compose.runtime.Composable

/**
 * 自定义Composable内容
 */
class RefreshContentLambda(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
