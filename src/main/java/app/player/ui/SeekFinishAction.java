/*
 * Ends a seek: the seek position is read as a float and passed to finishSeek, then the seeking
 * flag is cleared and the interaction callback is called with TRUE.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;

import df.b0_2;

import app.video.state.VideoPlayerState;

public final class SeekFinishAction implements sf.a_2 {
    public final VideoPlayerState $videoState;
    public final sf.l_2 $onInteraction;
    public final MutableState $seekPosition;
    public final MutableState $isSeeking;

    public SeekFinishAction(VideoPlayerState videoPlayerState, sf.l_2 onInteraction, MutableState seekPosition, MutableState isSeeking) {
        this.$videoState = videoPlayerState;
        this.$onInteraction = onInteraction;
        this.$seekPosition = seekPosition;
        this.$isSeeking = isSeeking;
    }

    @Override
    public final Object invoke() {
        // The Number cast accepts any numeric type in the state, and the value is read before the
        // seeking flag changes.
        float floatValue = ((Number) this.$seekPosition.getValue()).floatValue();
        this.$videoState.finishSeek(floatValue);
        this.$isSeeking.setValue(Boolean.FALSE);
        this.$onInteraction.invoke(Boolean.TRUE);
        return b0_2.a;
    }
}
