/*
 * Shared callback class for four lambdas, chosen by variant. Variant 0 forwards a controls-visible
 * flag to VideoPlayerKt.handleUserInteraction. Variant 1 handles a text field value change.
 * Variant 2 passes a list to d2.w_2.b and sends the resulting TextFieldValue to a session and a
 * listener. Any other variant stores a total duration and launches DurationChangeTask. first,
 * second and third hold per-variant captures, so the casts succeed only when the matching
 * arguments were passed.
 */
package app.video.state;

import app.ui.x2_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import progress.DurationChangeTask;
import progress.DurationControl;

public final class PlayerStateCallback implements sf.l_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public PlayerStateCallback(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                boolean isControlsVisible = (Boolean) obj;
                VideoPlayerKt.handleUserInteraction((VideoPlayerState) this.first, (kotlinx.coroutines.CoroutineScope) this.second, (MutableState) this.third, isControlsVisible);
                return df.b0_2.a;
            case 1:
                androidx.compose.ui.text.input.TextFieldValue newTextFieldValueState = (androidx.compose.ui.text.input.TextFieldValue) obj;
                // The full TextFieldValue is always stored in third. The onValueChange in first
                // fires only when tf.j.b on the previous string in second and the new string
                // returns false.
                tf.j.f("newTextFieldValueState", newTextFieldValueState);
                ((MutableState) this.third).setValue(newTextFieldValueState);
                MutableState mutableState = (MutableState) this.second;
                String str = (String) mutableState.getValue();
                u2.b_2 text = newTextFieldValueState.a;
                boolean changed = !tf.j.b(str, text.k);
                String newText = text.k;
                // second is updated to the new string before the callback runs, so the callback
                // sees the state already changed.
                mutableState.setValue(newText);
                if (changed) {
                    ((sf.l_2) this.first).invoke(newText);
                }
                return df.b0_2.a;
            case 2:
                List ops = (List) obj;
                tf.z_2 sessionRef = (tf.z_2) this.third;
                z2.l0_2 session = (z2.l0_2) sessionRef.j;
                androidx.compose.ui.text.input.TextFieldValue value = ((d2.w_2) this.first).b(ops);
                // The session held in sessionRef.j may be null; then only the listener in second
                // receives the value.
                if (session != null) {
                    session.a(null, value);
                }
                ((x2_2) this.second).invoke(value);
                return df.b0_2.a;
            default:
                int totalDuration = ((Integer) obj).intValue();
                ((MutableState) ((DurationControl) this.first).totalDuration).setValue(Integer.valueOf(totalDuration));
                DurationChangeTask task = new DurationChangeTask((androidx.compose.foundation.pager.PagerState) this.third, totalDuration, null);
                // The total duration is written into the DurationControl's totalDuration state
                // first; then DurationChangeTask is launched on the captured scope with the pager
                // state and that duration.
                a7.d_2.H((kotlinx.coroutines.CoroutineScope) this.second, null, task, 3);
                return df.b0_2.a;
        }
    }

    /**
     * Shortcut constructor for variant 1. textFieldValueState goes to third and textState to
     * second, the reverse of the argument order, which matches the casts in case 1.
     */
    public PlayerStateCallback(sf.l_2 onValueChange, MutableState textFieldValueState, MutableState textState) {
        this.variant = 1;
        this.first = onValueChange;
        this.third = textFieldValueState;
        this.second = textState;
    }
}
