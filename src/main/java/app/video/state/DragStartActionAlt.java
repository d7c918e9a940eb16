/*
 * Prepares drag state at gesture start, as DragStartAction does, but reports through
 * SingleVideoPlayerKt. It returns early when getHapticEnabled is true or the duration is not
 * positive. Otherwise it zeroes both offsets, clears the three flags and the label, and copies
 * progress and position into seekProgress and totalDuration. The interaction is reported last,
 * with false as the flag.
 */
package app.video.state;

import androidx.compose.runtime.w1_2;
import androidx.compose.runtime.MutableState;

import df.b0_2;

import kotlinx.coroutines.CoroutineScope;

import app.functional.l_2;

public final class DragStartActionAlt implements l_2 {
    public final w1_2 dragOffsetX;
    public final w1_2 dragOffsetY;
    public final MutableState isDragging;
    public final MutableState isSeeking;
    public final MutableState isLocked;
    public final MutableState totalDuration;
    public final MutableState seekLabel;
    public final w1_2 seekProgress;
    public final CoroutineScope scope;
    public final MutableState showHint;
    public final VideoState state;

    public DragStartActionAlt(VideoState state, w1_2 dragOffsetX, w1_2 dragOffsetY, MutableState isDragging, MutableState isSeeking, MutableState isLocked, MutableState seekLabel, w1_2 seekProgress, MutableState totalDuration, CoroutineScope scope, MutableState showHint) {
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
        MutableState isDragging = this.isDragging;
        MutableState isSeeking = this.isSeeking;
        MutableState isLocked = this.isLocked;
        MutableState totalDuration = this.totalDuration;
        MutableState seekLabel = this.seekLabel;
        w1_2 seekProgress = this.seekProgress;
        CoroutineScope scope = this.scope;
        MutableState showHint = this.showHint;

        if (st.getHapticEnabled())
            return b0_2.a;

        // A non-positive duration skips the whole start: no reset, no snapshot, no interaction
        // report.
        if (st.getDuration() <= 0)
            return b0_2.a;

        // Both sums are set to zero at every start, so travel added later counts from this gesture
        // only.
        dragOffsetX.h(0.0f);
        dragOffsetY.h(0.0f);
        isDragging.setValue(false);
        isSeeking.setValue(false);
        isLocked.setValue(false);
        seekLabel.setValue("");

        float progress = st.getProgress();
        seekProgress.h(progress);
        // The value stored in totalDuration comes from getPosition(), not getDuration().
        Long size = st.getPosition();
        totalDuration.setValue(size);

        SingleVideoPlayerKt.handleUserInteraction(st, scope, showHint, false);
        return b0_2.a;
    }
}
