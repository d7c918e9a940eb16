package app.compose3

import android.app.Activity
import android.view.WindowManager

/**
 * When [keepOn] is `true`, adds the keep-screen-on flag to [activity]'s window
 * (preventing screen timeout). When `false`, clears it.
 */
suspend fun keepScreenOnEffect(keepOn: Boolean, activity: Activity?) {
    // Null activity or window does nothing. The flag stays set until a call with false.
    if (keepOn) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
