/*
 * Animation step that applies the still-unapplied part of the animated value to the animatable.
 * Each call computes subtractThreshold(value, target) minus velocity.consumed, animates by that
 * amount, reports the amount actually applied to onValue and adds it to consumed, so later calls
 * request only the remainder.
 */
package app.scroll;

import androidx.compose.runtime.MutableState;

import app.animation.AnimationScope;
import app.functional.Lambda1;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

import tf.ComposeScreens;

import x.DeltaAnimatable;

public final class FlingHandler implements Lambda1 {
    public final float target;
    public final ComposeScreens velocity;
    public final DeltaAnimatable animatable;
    public final Lambda1 onValue;

    public FlingHandler(float f, ComposeScreens composeScreens, DeltaAnimatable deltaAnimatable, Lambda1 lambda1) {
        this.target = f;
        this.velocity = composeScreens;
        this.animatable = deltaAnimatable;
        this.onValue = lambda1;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        float applied = 0.0f;
        AnimationScope animationScope = (AnimationScope)obj;
        float fSubtractThreshold = ScrollUtils.subtractThreshold(((Number)((MutableState) animationScope.value).getValue()).floatValue(), this.target);
        float f = fSubtractThreshold - this.velocity.consumed;
        try {
            applied = animatable.animateBy(f);
        } catch (CancellationException e) {
            // If animateBy is cancelled, applied stays 0; onValue still receives 0 and consumed is
            // unchanged.
            animationScope.cancel();
        }

        onValue.invoke(applied);
        // The animation also stops when more than 0.5 of the requested amount was not applied, or
        // when subtractThreshold altered the value. Example: requested 10, applied 9 stops it.
        if (Math.abs(f - applied) > 0.5f || fSubtractThreshold != ((Number)((MutableState) animationScope.value).getValue()).floatValue()) {
            animationScope.cancel();
        }
        velocity.consumed += applied;
        return Unit.INSTANCE;
    }
}
