/*
 * Holds three fixed composable lambdas, each built once inside a private object and exposed
 * through a public property: the text of a permission prompt, plus the labels of two text buttons
 * placed in a RowScope, one leading to settings and one cancelling.
 */
package app.select

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    // Text of the permission prompt
    val permissionRationaleLambda: (@Composable () -> Unit) = PermissionRationale.instance

    // Label of the "open settings" text button
    val goToSettingsButtonLambda: (@Composable RowScope.() -> Unit) = GoToSettingsButton.instance

    // Label of the cancel text button
    val cancelButtonLambda: (@Composable RowScope.() -> Unit) = CancelButton.instance

    private object PermissionRationale {
        /**
         * JvmField exposes instance as a plain static field with no getter.
         */
        @JvmField
        val instance: (@Composable () -> Unit) = {
            Text("需要权限")
        }
    }

    private object GoToSettingsButton {
        @JvmField
        val instance: (@Composable RowScope.() -> Unit) = {
            Text("前往设置")
        }
    }

    private object CancelButton {
        @JvmField
        val instance: (@Composable RowScope.() -> Unit) = {
            Text("取消")
        }
    }
}
