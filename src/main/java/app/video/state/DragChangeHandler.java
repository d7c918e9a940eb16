/*
 * Handles each drag movement of a video gesture. After two early exits it reports the interaction,
 * adds the absolute x and y travel to dragX and dragY, and settles which axis the gesture follows.
 * For a horizontal seek it then moves progress by a share of the signed x delta. The flags
 * isHorizontal, isFastForward and isLocked persist across calls, so the axis settled on one event
 * governs every later one, and this class never resets them or the sums.
 */
package app.video.state;

import androidx.compose.runtime.w1_2;
import androidx.compose.runtime.MutableState;

import d2.a0_2;

import df.b0_2;

import kotlinx.coroutines.CoroutineScope;

import app.functional.p_2;

import x1.b_2;

import zf.m_2;

public final class DragChangeHandler implements p_2 {
    public final a0_2 pointerInput;
    public final CoroutineScope scope;
    public final MutableState isSeeking;
    public final w1_2 dragX;
    public final w1_2 dragY;
    public final MutableState isHorizontal;
    public final MutableState isFastForward;
    public final MutableState isLocked;
    public final MutableState hintText;
    public final w1_2 progress;
    public final VideoState state;

    public DragChangeHandler(VideoState state, a0_2 pointerInput, CoroutineScope scope, MutableState isSeeking, w1_2 dragX, w1_2 dragY, MutableState isHorizontal, MutableState isFastForward, MutableState isLocked, MutableState hintText, w1_2 progress) {
        this.pointerInput = pointerInput;
        this.scope = scope;
        this.isSeeking = isSeeking;
        this.dragX = dragX;
        this.dragY = dragY;
        this.isHorizontal = isHorizontal;
        this.isFastForward = isFastForward;
        this.isLocked = isLocked;
        this.hintText = hintText;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        b_2 dragAmount = (b_2) obj2;

        VideoState st = this.state;
        MutableState isSeeking = this.isSeeking;
        w1_2 dragX = this.dragX;
        w1_2 dragY = this.dragY;
        MutableState isHorizontal = this.isHorizontal;
        MutableState isFastForward = this.isFastForward;
        MutableState isLocked = this.isLocked;
        MutableState hintText = this.hintText;
        w1_2 progress = this.progress;

        // Either guard returns before any state is touched, so progress, the sums and the flags
        // keep their values.
        if (st.getHapticEnabled())
            return b0_2.a;

        if (st.getDuration() <= 0)
            return b0_2.a;

        CoroutineScope cs = this.scope;
        Object ref = isSeeking;
        VideoPlayerKt.handleUserInteraction(st, cs, (MutableState)ref, false);

        // the drag amount packs x in the high 32 bits and y in the low 32 bits
        long da = dragAmount.a;
        int hi = (int) (da >> 32);
        // Because absolute values are summed, back-and-forth motion still grows the total; the
        // signed x stays in hi for the seek step below.
        float absX = Math.abs(Float.intBitsToFloat(hi));
        float curX = dragX.n();
        dragX.h(absX + curX);

        int lo = (int) da;
        float absY = Math.abs(Float.intBitsToFloat(lo));
        float curY = dragY.n();
        dragY.h(absY + curY);

        float dx = dragX.n();
        float dy = dragY.n();
        boolean horiz = (boolean)(Boolean)isHorizontal.getValue();
        // fix the gesture direction once one axis clearly dominates
        if (!horiz && (dx > 40.0f || dy > 40.0f)) {
            // Example: dx 50 and dy 15 give 50 > 37.5, so all three flags become true. dy 50 and
            // dx 10 set isHorizontal but clear isFastForward, so no seek follows. dx 45 and dy 30
            // match neither branch and are tested again on the next event. Both branches set
            // isHorizontal, which ends this check for later calls.
            if (dx > 2.5f * dy) {
                Boolean Btrue = true;
                isHorizontal.setValue(Btrue);
                isFastForward.setValue(Btrue);
                isLocked.setValue(Btrue);
            } else if (dy > 2.5f * dx) {
                isHorizontal.setValue(true);
                isFastForward.setValue(false);
            }
        }

        boolean ff = (boolean)(Boolean)isFastForward.getValue();
        if (ff && (Boolean) isHorizontal.getValue()) {
            // s is the high 32 bits of pointerInput.a() cast to an integer, not read as float
            // bits. For example, x 108 with s 1080 gives a step of 0.1 × 0.5 = 0.05, and the sign
            // of x picks the hint label.
            int s = (int) (pointerInput.a() >> 32);
            float fi = Float.intBitsToFloat(hi) / s;
            float dv = fi * 0.5f;
            String label = (Float.intBitsToFloat(hi) > 0.0f) ? "快进" : "快退";
            hintText.setValue(label);
            float newProg = m_2.L(progress.n() + dv, 0.0f, 1.0f);
            progress.h(newProg);
        }
        return b0_2.a;
    }
}
