/*
 * Keeps timestamped log lines in a Compose-observable list; log appends "HH:mm:ss tag message"
 * and, once past 100 entries, drops the oldest to leave the newest 80.
 */
package app.video.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppLog {
    val logs = SnapshotStateList<String>()
    val logEntries: SnapshotStateList<String> = logs
    
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    fun log(tag: String?, message: String) {
        val time = timeFormat.format(Date())
        // A null tag appears as the word null.
        val entry = "$time $tag $message"
        logs.add(entry)
        // Over 100 lines, keep only the latest 80
        if (logs.size > 100) {
            logs.removeRange(0, logs.size - 80)
        }
    }
}
