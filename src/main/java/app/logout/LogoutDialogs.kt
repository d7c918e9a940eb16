/*
 * Holds the logout host and content composables as lambda values, so LogoutDialogHost can pass the
 * content as a parameter.
 */
package app.logout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object LogoutDialogs {
    val LogoutDialogHost: @Composable () -> Unit = { app.logout.LogoutDialogHost() }
    val LogoutDialogContent: @Composable ColumnScope.() -> Unit = { app.logout.LogoutDialogContent() }
}
