/*
 * Renders full-screen video for a Parcelable media state. One VideoPlayerState is remembered for
 * this slot, and each non-skipped run overwrites its mediaSource with the current state, so a new
 * state reaches the same player object. Screen-on handling follows the play state, and VideoPlayer
 * draws on a black, full-size background with autoHide turned off.
 */
package com.video.activities

import android.app.Activity
import android.os.Parcelable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import app.compose3.keepScreenOnEffect
import app.theme.cc
import app.video.state.VideoPlayer
import app.video.state.VideoPlayerState

class PlayPauseOverlayContent(@JvmField val state: Parcelable) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(it: PaddingValues, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(665638224)
            composer.startReplaceGroup(-911554126)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            // No key is checked, so this object is created only on the first composition.
            if (remembered === empty) {
                remembered = VideoPlayerState(state, false)
                composer.updateRememberedValue(remembered)
            }
            val playerState = remembered as VideoPlayerState
            composer.endReplaceGroup()
            playerState.mediaSource.value = state
            composer.endReplaceGroup()

            cc(composer) {
                // keepOn is true whenever showPlay is false; LaunchedEffect restarts only when
                // keepOn flips, and activity is null if the context is not an Activity.
                val keepOn = !rememberPlayPauseButtonState(playerState.player).showPlay
                val activity = LocalContext.current as? Activity
                LaunchedEffect(keepOn) { keepScreenOnEffect(keepOn, activity) }
            }
            cc(composer) { VideoPlayer(Modifier.fillMaxSize().background(Color.Black), playerState, autoHide = false) }
        }
    }
}
