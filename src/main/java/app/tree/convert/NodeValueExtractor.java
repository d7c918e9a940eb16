/*
 * Lambda1 that projects a TreeNode onto its stored value, so a collection of nodes can be mapped
 * to their values.
 */
package app.tree.convert;

import descriptors.TreeNode;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

public final class NodeValueExtractor implements Lambda1 {
    public static final NodeValueExtractor INSTANCE = new NodeValueExtractor();

    @Override
    public final Object invoke(Object value) {
        final TreeNode it = (TreeNode) value;
        final int marker = NodeUtils.initMarker;
        // A null node fails here with a named-parameter exception before getValue is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }
}
