/*
 * Maps a ParameterizedType to its owner type when that owner is itself parameterized, and to null
 * otherwise, so applying it again to a non-null result steps one enclosing type further out.
 */
package app.reflect.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerTypeExtractor implements Lambda1 {
    public static final OwnerTypeExtractor INSTANCE = new OwnerTypeExtractor();

    @Override
    public final Object invoke(Object value) {
        final ParameterizedType it = (ParameterizedType) value;
        final List classes = ReflectClassUtils.CLASSES;
        Intrinsics.checkNotNullParameter(it, "it");
        final Type ownerType = it.getOwnerType();
        // A plain Class owner and a missing owner (null for top-level types) both give null here.
        return ownerType instanceof ParameterizedType ? ((ParameterizedType) ownerType) : null;
    }
}
