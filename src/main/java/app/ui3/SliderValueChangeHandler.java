/*
 * Handles a slider value change by launching a SliderValueChangeTask in the stored coroutine scope
 * with the new value, the slider state and the item. Invoke returns as soon as the task is
 * launched, so the change is applied asynchronously after the call.
 */
package app.ui3;

import app.animation.SliderState;
import app.callbacks.ScreenItem;
import a7.CoroutineLauncher;
import app.functional.Lambda2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SliderValueChangeHandler implements Lambda2 {

    public final CoroutineScope scope;
    public final SliderState sliderState;
    public final ScreenItem item;

    public SliderValueChangeHandler(CoroutineScope scope, SliderState sliderState, ScreenItem item) {
        this.scope = scope;
        this.sliderState = sliderState;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value, Object other) {
        float newValue = ((Float)value).floatValue();
        ((Float)other).floatValue();

        ScreenItem item = this.item;
        SliderState sliderState = this.sliderState;

        SliderValueChangeTask task = new SliderValueChangeTask(newValue, sliderState, item, null);
        CoroutineLauncher.launch(this.scope, null, task, 3);
        return Unit.INSTANCE;
    }
}
