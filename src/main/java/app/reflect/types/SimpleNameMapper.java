/*
 * Turns a Class into an Identifier built from its simple name, or into null when
 * Identifier.isValid rejects that name.
 */
package app.reflect.types;

import app.functional.Lambda1;

import names.Identifier;

public final class SimpleNameMapper implements Lambda1 {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    @Override
    public final Object invoke(Object value) {
        final Class clazz = (Class) value;
        final String simpleName = clazz.getSimpleName();
        final String s = simpleName;
        String s2;
        if (Identifier.isValid(s)) {
            s2 = simpleName;
        } else {
            s2 = null;
        }
        if (s2 != null) {
            return Identifier.of(s2);
        }
        // Null means the class has no usable identifier, so callers must handle a null result as
        // well as an Identifier.
        return null;
    }
}
