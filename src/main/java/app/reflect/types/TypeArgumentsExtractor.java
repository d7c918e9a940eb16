/*
 * Maps a ParameterizedType to a List of its actual type arguments, in declaration order, by
 * wrapping the reflected array with ArrayUtils.toList.
 */
package app.reflect.types;

import collections.ArrayUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

public final class TypeArgumentsExtractor implements Lambda1 {
    public static final TypeArgumentsExtractor INSTANCE = new TypeArgumentsExtractor();

    @Override
    public final Object invoke(Object value) {
        final ParameterizedType it = (ParameterizedType) value;
        final List classes = ReflectClassUtils.CLASSES;
        // The cast comes first, so a null input gets past it and fails here with an exception that
        // names the parameter.
        Intrinsics.checkNotNullParameter(it, "it");
        // For Map<String, Integer> this yields [String, Integer]; each element may itself be a
        // ParameterizedType, a wildcard or a type variable.
        final Type[] actualTypeArguments = it.getActualTypeArguments();
        Intrinsics.checkNotNullExpressionValue("getActualTypeArguments(...)", actualTypeArguments);
        return ArrayUtils.toList(actualTypeArguments);
    }
}
