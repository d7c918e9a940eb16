/*
 * Two player actions chosen by classId: 0 toggles control visibility, and any other value retries
 * playback, but only while the player reports an error.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;

import com.video.business.videoDetail.PlayInfo;

import df.b0_2;

import app.video.state.VideoPlayerState;

public final class VideoStateAction implements sf.a_2 {
    public final int classId;
    public final VideoPlayerState $videoState;

    public VideoStateAction(VideoPlayerState videoPlayerState, int classId) {
        this.classId = classId;
        this.$videoState = videoPlayerState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$videoState.toggleControlsVisible();
                return b0_2.a;
            default:
                VideoPlayerState videoPlayerState = this.$videoState;
                // With an error, a PlayInfo source is reset before prepareAndPlay(true) and any
                // other source type is replayed as is; without an error nothing happens.
                if (videoPlayerState.hasError()) {
                    Object value = ((MutableState) videoPlayerState.mediaSource).getValue();
                    if (value instanceof PlayInfo) {
                        ((PlayInfo) value).reset();
                    }
                    videoPlayerState.prepareAndPlay(true);
                }
                return b0_2.a;
        }
    }
}
