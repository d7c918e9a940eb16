/*
 * Drives a Transition from frame times. The first unpaused frame records its start time and sets
 * the running state to true. Every unpaused frame turns elapsed time into a play time, divided by
 * the scale, and hands it to setPlayTime and then advance.
 */
package app.animation;

import androidx.compose.runtime.b4_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionFrameAction implements Function1 {
    public final Transition animation;
    public final float scale;

    public TransitionFrameAction(Transition transition, float scale) {
        this.animation = transition;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = ((Long) obj).longValue();
        Transition transition = this.animation;
        // Paused transitions ignore the frame entirely, including the recording of a start time.
        if (!transition.isPaused()) {
            b4_2 startTime = (b4_2) transition.startTime;
            // The first frame marks the start time of the transition.
            if (startTime.b() == Long.MIN_VALUE) {
                startTime.A(frameTime);
                ((MutableState) ((MutableState) transition.transitionState.running)).setValue(Boolean.TRUE);
            }
            // For example, frame 1,000,000 with start 400,000 gives 600,000, and a scale of 2
            // turns that into 300,000.0 before vf.a_2.c.
            long playTime = frameTime - startTime.b();
            float scale = this.scale;
            if (scale != 0.0f) {
                playTime = vf.a_2.c(playTime / ((double) scale));
            }
            transition.setPlayTime(playTime);
            // A zero scale skips the division and is reported to advance as true.
            transition.advance(playTime, scale == 0.0f);
        }
        return Unit.a;
    }
}
