/*
 * Routes the ACTION_PLAY and ACTION_PAUSE broadcasts, which the remote action built in
 * createPipParams targets, to the shared VideoState; any other action is ignored.
 */
package pip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import video.VideoState

class PipActionReceiver(val videoState: VideoState) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_PLAY" -> videoState.startPlayback()
            "ACTION_PAUSE" -> {
                // Pause also resets playRequested first.
                videoState.playRequested = false
                videoState.pausePlayback()
            }
        }
    }
}
