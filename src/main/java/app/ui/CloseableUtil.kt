package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.pullrefresh.layout.RefreshState

/** Helpers the code calls under this name; only those its built callers use are here. */
object CloseableUtil {
    /** A pull-refresh state kept across recompositions. */
    @Composable
    fun rememberRefreshState(): RefreshState = remember { RefreshState() }
}
