package app.video.state;

import androidx.compose.runtime.w1_2;
import androidx.compose.runtime.z1_2;

import df.b0_2;

import oi.y_2;

import app.functional.l_2;

/**
 * Starts a drag gesture by clearing the state left by the previous drag and taking the current
 * progress and position as the baseline for seeking.
 */
public final class DragStartAction implements l_2 {
    public final w1_2 dragOffsetX;
    public final w1_2 dragOffsetY;
    public final z1_2 isDragging;
    public final z1_2 isSeeking;
    public final z1_2 isLocked;
    public final z1_2 totalDuration;
    public final z1_2 seekLabel;
    public final w1_2 seekProgress;
    public final y_2 scope;
    public final z1_2 showHint;
    public final VideoState state;

    public DragStartAction(VideoState state, w1_2 dragOffsetX, w1_2 dragOffsetY, z1_2 isDragging, z1_2 isSeeking, z1_2 isLocked, z1_2 seekLabel, w1_2 seekProgress, z1_2 totalDuration, y_2 scope, z1_2 showHint) {
        this.state = state;
        this.dragOffsetX = dragOffsetX;
        this.dragOffsetY = dragOffsetY;
        this.isDragging = isDragging;
        this.isSeeking = isSeeking;
        this.isLocked = isLocked;
        this.seekLabel = seekLabel;
        this.seekProgress = seekProgress;
        this.totalDuration = totalDuration;
        this.scope = scope;
        this.showHint = showHint;
    }

    @Override
    public Object invoke(Object obj) {
        VideoState st = this.state;
        w1_2 dragOffsetX = this.dragOffsetX;
        w1_2 dragOffsetY = this.dragOffsetY;
        z1_2 isDragging = this.isDragging;
        z1_2 isSeeking = this.isSeeking;
        z1_2 isLocked = this.isLocked;
        z1_2 totalDuration = this.totalDuration;
        z1_2 seekLabel = this.seekLabel;
        w1_2 seekProgress = this.seekProgress;
        y_2 scope = this.scope;
        z1_2 showHint = this.showHint;

        // While getHapticEnabled() is true the gesture is ignored, and so is a drag on media whose
        // duration is zero or unknown.
        if (st.getHapticEnabled())
            return b0_2.a;

        if (st.getDuration() <= 0)
            return b0_2.a;

        // Clears every per-gesture flag and offset, so a new drag never inherits its direction
        // lock, label or accumulated distance.
        dragOffsetX.h(0.0f);
        dragOffsetY.h(0.0f);
        isDragging.setValue(false);
        isSeeking.setValue(false);
        isLocked.setValue(false);
        seekLabel.setValue("");

        // The seek starts from the current progress; the position is stored in totalDuration.
        float progress = st.getProgress();
        seekProgress.h(progress);
        Long size = st.getPosition();
        totalDuration.setValue(size);

        VideoPlayerKt.handleUserInteraction(st, scope, showHint, false);
        return b0_2.a;
    }
}
