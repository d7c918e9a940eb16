package com.video.activities

import android.os.Parcelable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c4_2
import androidx.compose.ui.graphics.Color
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import app.video.state.VideoPlayerKt
import app.video.state.VideoPlayerState
import app.compose.c2_2

class PlayPauseOverlayContent(@JvmField val state: Parcelable) : Function3<c2_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: c2_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(665638224)
            composer.startReplaceGroup(-911554126)
            // Remembered with no key, so the VideoPlayerState is built once and is not rebuilt
            // when `state` changes.
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = VideoPlayerState(state, false, false, 4)
                composer.updateRememberedValue(remembered)
            }
            val playerState = remembered as VideoPlayerState
            composer.endReplaceGroup()
            (playerState.playPauseButtonState as c4_2<Any?>).value = state
            composer.endReplaceGroup()

            // This is true exactly when the button state is not showing play.
            androidx.lifecycle.w_2.g(
                !rememberPlayPauseButtonState(playerState.player(), composer, 0).showPlay,
                composer,
                0
            )
            val fill: FillElement = androidx.compose.foundation.layout.b_2.c
            VideoPlayerKt.VideoPlayer(
                v.q_2.c(Color.Black, fill), playerState, false, false, false, false, false, false,
                false, null, false, false, false, null, 0, null, composer, 24582, 0, 262124
            )
        }
    }
}
