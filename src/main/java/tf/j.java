/*
 * Static forwarders to Kotlin's Intrinsics helpers, with no instances.
 */
package tf;

import kotlin.jvm.internal.Intrinsics;

/** Alias: the obfuscated name of kotlin.jvm.internal.Intrinsics, with the members the code calls. */
public final class j {
    private j() {
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(String expression, Object value) {
        // Callers pass the expression text first; Intrinsics takes the value first, so the two are
        // swapped here.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(String paramName, Object value) {
        // Throws when value is null, naming paramName in the message; the arguments are swapped as
        // in e.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** compare */
    public static int g(int first, int second) {
        // Gives -1, 0 or 1, so g(2, 5) is -1.
        return Intrinsics.compare(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
