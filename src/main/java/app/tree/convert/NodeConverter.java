/*
 * Adapts NodeUtils.convert to the one-argument Lambda1 shape and rejects a null MemberNode before
 * converting it.
 */
package app.tree.convert;

import descriptors.MemberNode;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

public final class NodeConverter implements Lambda1 {
    @Override
    public final Object invoke(Object value) {
        final MemberNode node = (MemberNode) value;
        Intrinsics.checkNotNull(node);
        return NodeUtils.convert(node);
    }
}
