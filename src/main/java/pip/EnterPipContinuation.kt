/*
 * Launches a coroutine that waits via delaySafely(50L), finds the hosting activity, then posts to
 * its decor view a request to enter picture-in-picture using params from createPipParams.
 */
package pip

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.delaySafely
import util.activity
import video.VideoState

fun CoroutineScope.enterPip(
    context: Context,
    videoState: VideoState
) {
    launch {
        delaySafely(50L)
        val activity = context.activity()
        if (activity != null) {
            activity.window?.decorView?.post {
                // Below Android O nothing happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val params = createPipParams(context, videoState)
                    activity.enterPictureInPictureMode(params)
                }
            }
        }
    }
}
