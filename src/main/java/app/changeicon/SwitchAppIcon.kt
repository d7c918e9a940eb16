package app.changeicon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.settings.LocalData

/**
 * Applies a picked icon: the launcher shows the picked activity-alias instead of the current one,
 * and the pick is kept for the next visit of the page.
 */
fun switchAppIcon(context: Context, change: IconAliasChange) {
    val pm = context.packageManager
    pm.setComponentEnabledSetting(
        ComponentName(context.packageName, change.selectedAlias),
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
    )
    pm.setComponentEnabledSetting(
        ComponentName(context.packageName, change.currentAlias),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
    )
    LocalData.iconNameIndex = change.index
}
