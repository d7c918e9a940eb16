/*
 * Advances an animation already in progress by one frame. Each call reads the LogBuffer held in
 * the shared ObjectRef and passes it, with the new frame time, scale, source, config and callback,
 * to AnimationFrames.doFrame. AnimateToValueAction is the shown code that creates that buffer.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FlingAnimationAction implements Function1 {
    public final Function1 callback;
    public final AnimationConfig config;
    public final ObjectRef ref;
    public final float scale;
    public final AnimationSource source;

    public FlingAnimationAction(ObjectRef objectRef, float scale, AnimationSource source, AnimationConfig config, Function1 callback) {
        this.ref = objectRef;
        this.scale = scale;
        this.source = source;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = ((Long) obj).longValue();
        // Must already be a LogBuffer, such as the one AnimateToValueAction stores; anything else
        // fails the cast below.
        Object current = this.ref.element;
        Intrinsics.c(current);
        AnimationFrames.doFrame((LogBuffer) current, frameTime, this.scale, this.source, this.config, this.callback);
        return Unit.a;
    }
}
