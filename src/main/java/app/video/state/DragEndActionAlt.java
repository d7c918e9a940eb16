/*
 * Ends a drag gesture the same way as DragEndAction, but reports through SingleVideoPlayerKt. When
 * isPlayingState is true, finishSeek receives the value from wasPlaying.n(). The dragging flag,
 * label, both offsets and the hint flag are then reset unconditionally. The final interaction call
 * passes true, unlike the false used by the start and move handlers.
 */
package app.video.state;

import androidx.compose.runtime.w1_2;
import androidx.compose.runtime.MutableState;

import df.b0_2;

import kotlinx.coroutines.CoroutineScope;

import app.functional.a_2;

public final class DragEndActionAlt implements a_2 {
    public final VideoState state;
    public final MutableState isPlayingState;
    public final w1_2 wasPlaying;
    public final MutableState isDragging;
    public final MutableState seekLabel;
    public final w1_2 dragOffsetX;
    public final w1_2 dragOffsetY;
    public final MutableState showHint;
    public final CoroutineScope scope;
    public final MutableState hintVisible;

    public DragEndActionAlt(VideoState state, MutableState isPlayingState, w1_2 wasPlaying, MutableState isDragging, MutableState seekLabel, w1_2 dragOffsetX, w1_2 dragOffsetY, MutableState showHint, CoroutineScope scope, MutableState hintVisible) {
        this.state = state;
        this.isPlayingState = isPlayingState;
        this.wasPlaying = wasPlaying;
        this.isDragging = isDragging;
        this.seekLabel = seekLabel;
        this.dragOffsetX = dragOffsetX;
        this.dragOffsetY = dragOffsetY;
        this.showHint = showHint;
        this.scope = scope;
        this.hintVisible = hintVisible;
    }

    @Override
    public Object invoke() {
        VideoState st = this.state;
        MutableState isPlayingState = this.isPlayingState;
        w1_2 wasPlaying = this.wasPlaying;
        MutableState isDragging = this.isDragging;
        MutableState seekLabel = this.seekLabel;
        w1_2 dragOffsetX = this.dragOffsetX;
        w1_2 dragOffsetY = this.dragOffsetY;
        MutableState showHint = this.showHint;
        CoroutineScope scope = this.scope;
        MutableState hintVisible = this.hintVisible;

        // An early return here skips the reset too, so with getHapticEnabled true every drag state
        // keeps its last value.
        if (st.getHapticEnabled())
            return b0_2.a;

        Object ip = isPlayingState.getValue();
        // The finishSeek check reads isPlayingState before it is cleared below. Moving the clear
        // above it would mean finishSeek never runs.
        if ((Boolean) ip)
            st.finishSeek(wasPlaying.n());

        isPlayingState.setValue(false);
        isDragging.setValue(false);
        seekLabel.setValue("");
        dragOffsetX.h(0.0f);
        dragOffsetY.h(0.0f);
        showHint.setValue(false);

        SingleVideoPlayerKt.handleUserInteraction(st, scope, hintVisible, true);
        return b0_2.a;
    }
}
