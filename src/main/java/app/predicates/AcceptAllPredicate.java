/*
 * Predicate that answers true for every f_2 it receives; it holds no state, so the single INSTANCE
 * is shared.
 */
package app.predicates;

import ih.f_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptAllPredicate implements Function1 {

    public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (f_2) obj);
        return Boolean.TRUE;
    }
}
