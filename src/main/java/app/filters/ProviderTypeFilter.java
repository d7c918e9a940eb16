/*
 * Predicate over `m1_2` items that accepts an item only when the classifier taken from `U0().b()`
 * is a `z0_2` whose `f_5()` is a `y0_2`.
 */
package app.filters;

import jg.h_2;
import jg.y0_2;
import jg.z0_2;

import app.functional.l_2;

import tf.j;

import zh.m1_2;
import zh.z_2;

public final class ProviderTypeFilter implements l_2 {
    public static final ProviderTypeFilter INSTANCE = new ProviderTypeFilter();
    @Override
    public final Object invoke(Object arg) {
        // The argument must be an `m1_2`, or the cast throws `ClassCastException`.
        z_2 item = (m1_2)arg;
        j.f("it", item);
        h_2 classifier = item.U0().b();
        // A null classifier gives false. Any classifier that is not a `z0_2` also gives false,
        // even a `y0_2`, which is where this differs from `TypeMatchFilter`.
        return (classifier != null && (classifier instanceof z0_2))
                && ((z0_2) classifier).f_5() instanceof y0_2;
    }
}
