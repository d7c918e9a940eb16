/*
 * Identity selector that returns its o0_2 argument unchanged after the cast, so any other type
 * throws ClassCastException; the stateless INSTANCE is shared everywhere.
 */
package app.predicates;

import jg.o0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnSameDescriptorSelector implements Function1 {

    public static final ReturnSameDescriptorSelector INSTANCE = new ReturnSameDescriptorSelector();

    @Override
    public final Object invoke(Object obj) {
        o0_2 descriptor = (o0_2) obj;
        Intrinsics.f("$this$selectMostSpecificInEachOverridableGroup", descriptor);
        return descriptor;
    }
}
