package playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.video.state.VideoState

/** Pauses the video when the audio is about to become noisy (headphones unplugged). */
class PlaybackReceiver(private val videoState: VideoState) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) videoState.pausePlayback()
    }
}
