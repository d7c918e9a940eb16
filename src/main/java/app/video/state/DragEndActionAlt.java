package app.video.state;

import androidx.compose.runtime.w1_2;
import androidx.compose.runtime.z1_2;

import df.b0_2;

import oi.y_2;

import app.functional.a_2;

/**
 * Same drag-end handling as DragEndAction, but it reports the interaction through
 * SingleVideoPlayerKt.
 */
public final class DragEndActionAlt implements a_2 {
    public final VideoState state;
    public final z1_2 isPlayingState;
    public final w1_2 wasPlaying;
    public final z1_2 isDragging;
    public final z1_2 seekLabel;
    public final w1_2 dragOffsetX;
    public final w1_2 dragOffsetY;
    public final z1_2 showHint;
    public final y_2 scope;
    public final z1_2 hintVisible;

    public DragEndActionAlt(VideoState state, z1_2 isPlayingState, w1_2 wasPlaying, z1_2 isDragging, z1_2 seekLabel, w1_2 dragOffsetX, w1_2 dragOffsetY, z1_2 showHint, y_2 scope, z1_2 hintVisible) {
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
        z1_2 isPlayingState = this.isPlayingState;
        w1_2 wasPlaying = this.wasPlaying;
        z1_2 isDragging = this.isDragging;
        z1_2 seekLabel = this.seekLabel;
        w1_2 dragOffsetX = this.dragOffsetX;
        w1_2 dragOffsetY = this.dragOffsetY;
        z1_2 showHint = this.showHint;
        y_2 scope = this.scope;
        z1_2 hintVisible = this.hintVisible;

        // Unlike the drag start, this has no duration check, so the reset still runs when the
        // duration is zero.
        if (st.getHapticEnabled())
            return b0_2.a;

        // The seek is committed before the flags are cleared, because the check reads
        // isPlayingState and the next step sets it to false.
        Object ip = isPlayingState.getValue();
        if ((Boolean) ip)
            st.finishSeek(wasPlaying.n());

        isPlayingState.setValue(false);
        isDragging.setValue(false);
        seekLabel.setValue("");
        dragOffsetX.h(0.0f);
        dragOffsetY.h(0.0f);
        showHint.setValue(false);

        // Passes true where the drag start and move handlers pass false.
        SingleVideoPlayerKt.handleUserInteraction(st, scope, hintVisible, true);
        return b0_2.a;
    }
}
