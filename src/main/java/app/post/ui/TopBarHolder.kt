package app.post.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * One shared empty leading slot, so every top bar passes the same lambda instance.
 */
object TopBarHolder {

    // Empty content for the top bar's row slot.
    val commonTopBarContent: @Composable RowScope.() -> Unit = {}
}
