/*
 * Keeps one process-wide Activity list; iteration reads a snapshot, so concurrent changes don't
 * throw.
 */
package app.membercenter

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

object ActivityRegistry {
    // 使用线程安全的列表管理活动
    val activities = CopyOnWriteArrayList<Activity>()
}
