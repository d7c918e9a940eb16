/*
 * A click handler that checks the GameGoldItem it receives but otherwise ignores it, then stores
 * its own fixed value in state. Each caller therefore needs its own instance to store a different
 * value.
 */
package app.recharge;

import androidx.compose.runtime.MutableState;

import com.video.bean.GameGoldItem;
import df.b0_2;
import app.functional.l_2;

public final class SetIntStateAction implements l_2 {
    public final MutableState state;
    public final int value;

    public SetIntStateAction(int value, MutableState state) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        tf.j.f("it", (GameGoldItem) obj);
        state.setValue(Integer.valueOf(value));
        return b0_2.a;
    }
}
