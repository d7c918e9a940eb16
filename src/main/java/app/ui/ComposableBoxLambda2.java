/*
 * Holds the arguments of one u0_2.a call, so that call can be repeated later as a two-argument
 * function that receives a Composer and an int.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ui.u0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBoxLambda2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float weight;
    public final long size;
    public final int changedFlags;
    public final int count;

    public ComposableBoxLambda2(androidx.compose.ui.Modifier modifier, float weight, long size,
                                int changedFlags, int count) {
        this.modifier = modifier;
        this.weight = weight;
        this.size = size;
        this.changedFlags = changedFlags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is ignored. The stored flags are ORed with 1 before e4_2.j, so 4 goes
        // in as 5, and count is passed unchanged.
        u0_2.a(this.modifier, this.weight, this.size, composer, androidx.compose.runtime.e4_2.j(this.changedFlags | 1), this.count);
        return Unit.INSTANCE;
    }
}
