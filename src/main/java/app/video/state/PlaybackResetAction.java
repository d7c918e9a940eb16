/*
 * Runs one of two playback actions chosen by kind. Kind 0 starts playback. Any other value retries
 * after an error: it resets a PlayInfo media source and calls prepareAndPlay(true).
 */
package app.video.state;

import androidx.compose.runtime.MutableState;

import com.video.business.videoDetail.PlayInfo;

import df.b0_2;

import app.functional.a_2;

public final class PlaybackResetAction implements a_2 {
    public PlaybackResetAction(VideoPlayerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final VideoPlayerState state;
    public final int kind;

    @Override
    public Object invoke() {
        switch (kind) {
            default: {
                VideoPlayerState st = this.state;
                // Without an error this branch does nothing. A media source that is not a PlayInfo
                // is left as is, but prepareAndPlay still runs.
                if (st.hasError()) {
                    Object mediaSource = ((MutableState) st.mediaSource).getValue();
                    if (mediaSource instanceof PlayInfo ms)
                        ms.reset();
                    st.prepareAndPlay(true);
                }
                return b0_2.a;
            }
            case 0: {
                this.state.startPlayback();
                return b0_2.a;
            }
        }
    }
}
