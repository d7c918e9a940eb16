/*
 * Identity selector that returns its t0_2 argument unchanged after the cast, so any other type
 * throws ClassCastException; the stateless INSTANCE is shared.
 */
package app.predicates;

import jg.t0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnSameTypeSelector implements Function1 {

    public static final ReturnSameTypeSelector INSTANCE = new ReturnSameTypeSelector();

    @Override
    public final Object invoke(Object obj) {
        t0_2 descriptor = (t0_2) obj;
        Intrinsics.f("$this$selectMostSpecificInEachOverridableGroup", descriptor);
        return descriptor;
    }
}
