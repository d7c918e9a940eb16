/*
 * Builds picture-in-picture params with a fixed 16:9 ratio, the player's on-screen rectangle as
 * the source hint, and one remote action. The action's icon, label, intent action and request code
 * all follow player.isPlaying at call time, so it broadcasts ACTION_PAUSE while playing and
 * ACTION_PLAY otherwise. The params are also pushed onto the activity before being returned, so
 * they must be rebuilt when playback flips.
 */
package pip

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.toAndroidRect
import com.video.app.R
import util.activity
import video.VideoState

@RequiresApi(Build.VERSION_CODES.O)
fun createPipParams(
    context: Context,
    videoState: VideoState
): PictureInPictureParams {
    // Falls back to the given context when no activity is found, for icon and PendingIntent
    // creation.
    val activityContext: Context = context.activity() ?: context
    val right = videoState.attributeSet.value.right
    val bottom = videoState.attributeSet.value.bottom
    val isPlaying = videoState.player.isPlaying
    val sourceRect = videoState.attributeSet.value.toAndroidRect()

    val icon = Icon.createWithResource(
        activityContext, if (isPlaying) R.drawable.ic_video_pause_pip else R.drawable.ic_video_play_pip
    )
    // Separate request codes keep the play and pause broadcasts apart
    val requestCode = if (isPlaying) 1 else 2
    val intent = Intent(if (isPlaying) "ACTION_PAUSE" else "ACTION_PLAY")
    // Restricting the intent to this package keeps the broadcast inside the app.
    intent.setPackage(activityContext.packageName)
    val pendingIntent = PendingIntent.getBroadcast(
        activityContext,
        requestCode,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )
    val remoteAction = RemoteAction(
        icon,
        if (isPlaying) "暂停" else "播放",
        if (isPlaying) "暂停" else "播放",
        pendingIntent
    )

    val builder = PictureInPictureParams.Builder()
        .setAspectRatio(Rational(16, 9))
        .setSourceRectHint(sourceRect)
        .setActions(listOf(remoteAction))
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        builder.setAutoEnterEnabled(true)
    }
    val params = builder.build()

    try {
        context.activity()?.setPictureInPictureParams(params)
    } catch (e: Exception) {
    }

    return params
}
