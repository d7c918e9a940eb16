/*
 * Predicate over a Class that yields Boolean true only when getSimpleName returns an empty string,
 * which the JDK does for anonymous classes.
 */
package app.reflect.types;

import app.functional.Lambda1;

public final class AnonymousClassFilter implements Lambda1 {
    public static final AnonymousClassFilter INSTANCE = new AnonymousClassFilter();

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(((Class) value).getSimpleName().length() == 0);
    }
}
