/*
 * Connects the picture-in-picture window's controls to the player. A remembered
 * PlayerControllerState holds whether the activity is in picture-in-picture mode. While
 * PlayerController is in composition, it registers a receiver for the play, pause and stop actions
 * and a mode-change listener that writes into that state. Both are removed when the effect is
 * disposed or the context changes.
 */
package common

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import app.crypto.getActivity

/** The player's remote control: active while its activity is in picture-in-picture mode. */
class PlayerControllerState {
    /**
     * Compose state, so any composable reading isActive recomposes when the picture-in-picture
     * listener changes it.
     */
    var isActive by mutableStateOf(false)
}

/**
 * remember keeps one instance across the caller's recompositions and drops it when the caller
 * leaves composition.
 */
@Composable
fun rememberPlayerControllerState(): PlayerControllerState = remember { PlayerControllerState() }

/**
 * While shown, the picture-in-picture window's play and pause actions (the broadcasts createPipParams
 * sends) and a stop broadcast reach the player; state follows the activity's picture-in-picture mode.
 */
@SuppressLint("UnspecifiedRegisterReceiverFlag")
@Composable
fun PlayerController(
    state: PlayerControllerState,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onStop: () -> Unit
) {
    val context = LocalContext.current
    // rememberUpdatedState lets the receiver, which is built once per context, call the newest
    // onPlay, onPause and onStop without registering again on each recomposition.
    val play by rememberUpdatedState(onPlay)
    val pause by rememberUpdatedState(onPause)
    val stop by rememberUpdatedState(onStop)
    // Keyed on the context: when it changes, the old receiver and listener are disposed and new
    // ones are registered.
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "ACTION_PLAY" -> play()
                    "ACTION_PAUSE" -> pause()
                    "ACTION_STOP" -> stop()
                }
            }
        }
        // These action strings must match the ones in the when of onReceive; a broadcast with any
        // other action is ignored.
        val filter = IntentFilter().apply {
            addAction("ACTION_PLAY")
            addAction("ACTION_PAUSE")
            addAction("ACTION_STOP")
        }
        // RECEIVER_NOT_EXPORTED keeps the receiver closed to broadcasts from other apps.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // If the context does not resolve to a ComponentActivity, no listener is added and
        // isActive keeps its current value, false at first.
        val activity = context.getActivity() as? ComponentActivity
        val pipListener = Consumer<PictureInPictureModeChangedInfo> { state.isActive = it.isInPictureInPictureMode }
        activity?.addOnPictureInPictureModeChangedListener(pipListener)
        // Both are undone with the same objects they were registered with, so nothing reaches the
        // player after it leaves composition.
        onDispose {
            context.unregisterReceiver(receiver)
            activity?.removeOnPictureInPictureModeChangedListener(pipListener)
        }
    }
}
