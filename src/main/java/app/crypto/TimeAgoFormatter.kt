/*
 * Turns a "yyyy-MM-dd HH:mm:ss" time read as GMT+8 into a short elapsed-time label. It picks the
 * largest nonzero unit among years, months, days and hours, then minutes above one. Text that
 * fails to parse is returned unchanged.
 */
package app.crypto

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object TimeAgoFormatter {
    fun format(str: String): String {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"))
            val parse = simpleDateFormat.parse(str)
            val time = Date().getTime() - parse!!.getTime()
            val factor = 60
            // Integer division truncates each step. For example, 90 minutes gives hours 1 and days
            // 0, so the hours label is used. Months are 30 days, so 365 days gives years 1.
            val minutes = (time / 1000).toInt() / factor
            val hours = minutes / factor
            val days = hours / 24
            val months = days / 30
            val years = months / 12
            if (years > 0) {
                "$years\u5e74\u524d"
            } else if (months > 0) {
                "$months\u6708\u524d"
            } else if (days > 0) {
                "$days\u5929\u524d"
            } else if (hours > 0) {
                "$hours\u5c0f\u65f6\u524d"
            } else if (minutes > 1) {
                "$minutes\u5206\u949f\u524d"
            } else {
                "\u521a\u521a"
            }
        } catch (unused: Exception) {
            str
        }
    }
}
