/*
 * Starts a value animation on its first frame. Given a frame time, it builds a LogBuffer from the
 * source's converter and target value plus the captured key and selector, and runs one
 * AnimationFrames.doFrame step on it. It then parks the buffer in the shared ObjectRef, where a
 * FlingAnimationAction holding the same ref can continue from it on later frames.
 */
package app.animation;

import app.ui.i5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AnimateToValueAction implements Function1 {
    public final Function1 callback;
    public final AnimationConfig config;
    public final Object key;
    public final ObjectRef ref;
    public final float scale;
    public final AnimationVector selector;
    public final AnimationSource source;

    public AnimateToValueAction(ObjectRef objectRef, Object key, AnimationSource source, AnimationVector selector, AnimationConfig config, float scale, Function1 callback) {
        this.ref = objectRef;
        this.key = key;
        this.source = source;
        this.selector = selector;
        this.config = config;
        this.scale = scale;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long frame time; any other type throws ClassCastException.
        long frameTime = ((Long) obj).longValue();
        ValueConverter converter = this.source.getConverter();
        Object targetValue = this.source.getTargetValue();
        AnimationConfig config = this.config;
        i5_2 actionDispatcher = new i5_2(23, config);
        Object key = this.key;
        AnimationVector selector = this.selector;
        // The first frame uses the same time as both start and last frame time.
        LogBuffer logBuffer = new LogBuffer<>(key, converter, selector, frameTime, targetValue, frameTime, actionDispatcher);
        AnimationFrames.doFrame(logBuffer, frameTime, this.scale, this.source, config, this.callback);
        // Stored only after doFrame returns, so the ref still holds its previous value while the
        // first frame runs.
        this.ref.element = logBuffer;
        return Unit.a;
    }
}
