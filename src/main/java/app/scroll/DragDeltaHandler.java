/*
 * Animation step that forwards only the not-yet-dispatched part of the animated value.
 * velocity.consumed holds the total already sent. Each call dispatches the current value minus
 * consumed and then records the new total. When the value's magnitude reaches the threshold, the
 * value is first reduced by ScrollUtils.subtractThreshold, that remainder is dispatched, and the
 * animation is cancelled.
 */
package app.scroll;

import androidx.compose.runtime.MutableState;

import app.animation.AnimationScope;
import app.functional.Lambda1;
import app.ui3.UiCallbacks;

import kotlin.Unit;

import tf.ComposeScreens;

import x.DeltaAnimatable;

public final class DragDeltaHandler implements Lambda1 {
    public final float threshold;
    public final ComposeScreens velocity;
    public final DeltaAnimatable dragState;
    public final UiCallbacks scope;

    public DragDeltaHandler(float f, ComposeScreens composeScreens, DeltaAnimatable deltaAnimatable, UiCallbacks userCallbacks) {
        this.threshold = f;
        this.velocity = composeScreens;
        this.dragState = deltaAnimatable;
        this.scope = userCallbacks;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        AnimationScope animationScope = (AnimationScope)obj;
        if (Math.abs(((Number)((MutableState)animationScope.value).getValue()).floatValue()) >= Math.abs(this.threshold)) {
            // Comparing absolute values lets the threshold trigger for drags in either direction.
            float fSubtractThreshold = ScrollUtils.subtractThreshold(((Number) ((MutableState) animationScope.value).getValue()).floatValue(), this.threshold);
            ScrollUtils.dispatchDelta(animationScope, this.dragState, this.scope, fSubtractThreshold - this.velocity.consumed);
            animationScope.cancel();
            this.velocity.consumed = fSubtractThreshold;
        } else {
            // Example: consumed 10, value 25, threshold 40 dispatches 15 and leaves consumed at
            // 25.
            ScrollUtils.dispatchDelta(animationScope, this.dragState, this.scope, ((Number) ((MutableState) animationScope.value).getValue()).floatValue() - this.velocity.consumed);
            this.velocity.consumed = ((Number) ((MutableState) animationScope.value).getValue()).floatValue();
        }
        return Unit.INSTANCE;
    }
}
