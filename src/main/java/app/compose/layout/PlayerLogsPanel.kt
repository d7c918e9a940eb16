/*
 * Overlays the player's last few log lines, but only when the running app is debuggable.
 */
package app.compose.layout

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.cc

/** The player's latest log lines over the page, for a debuggable build only. */
object PlayerLogsPanel {
    @Composable
    fun show(logs: List<String>, modifier: Modifier = Modifier) {
        // The debuggable flag is read from the running app's ApplicationInfo, so builds without it
        // show nothing.
        val debuggable = LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // An empty log list also draws nothing, not even the dark backdrop.
        if (!debuggable || logs.isEmpty()) return
        Column(modifier.background(Color.Black.copy(alpha = 0.5f)).padding(4.dp)) {
            // Only the last five lines are shown, each cut to a single line.
            logs.takeLast(5).forEach { Text(it, color = Color.White, fontSize = 9.sp, maxLines = 1) }
        }
    }

    /** show for output-form callers, which hand their composer on. */
    fun show(logs: List<String>, composer: Composer, changed: Int) = cc(composer) { show(logs) }
}
