/*
 * Keeps the default header as one lambda instance, so every caller shares the same reference
 * across recompositions.
 */
package app.pullrefresh

import androidx.compose.runtime.Composable
import app.pullrefresh.layout.RefreshState

/**
 * 刷新头部默认常量
 */
object RefreshHeaderDefaults {
    val defaultHeader: @Composable (RefreshState) -> Unit = { state -> RefreshHeaderContent(state) }
}
