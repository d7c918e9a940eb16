/*
 * Identity selector that returns its jg.a_2 argument unchanged after the cast, so any other type
 * throws ClassCastException; the stateless INSTANCE is shared.
 */
package app.predicates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnSameClassifierSelector implements Function1 {

    public static final ReturnSameClassifierSelector INSTANCE = new ReturnSameClassifierSelector();

    @Override
    public final Object invoke(Object obj) {
        jg.a_2 descriptor = (jg.a_2) obj;
        Intrinsics.f("$this$selectMostSpecificInEachOverridableGroup", descriptor);
        return descriptor;
    }
}
