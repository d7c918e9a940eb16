package app.actions

import android.app.Activity
import app.crypto.AppLogger

// 画中画状态管理
object PipState {
    /** The activity in picture-in-picture (a VideoDetailActivity); its callers only finish it. */
    var pipActivity: Activity? = null
    var currentActivity: Activity? = null

    /**
     * Passing true also finishes the activity. In both cases the reference is cleared.
     */
    fun closePip(isOpenPip: Boolean) {
        AppLogger.log("app", "closePip $currentActivity")
        if (isOpenPip)
            pipActivity?.finish()
        pipActivity = null
    }
}
