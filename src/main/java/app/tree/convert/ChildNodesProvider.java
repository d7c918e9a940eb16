/*
 * Supplies GraphSearch with the children of a ParameterNode, each replaced by its getOriginal()
 * result, so the search moves between original nodes.
 */
package app.tree.convert;

import app.util.collections.CollectionUtils;

import descriptors.CallableNode;
import descriptors.ParameterNode;

import graph.GraphSearch;

import java.util.ArrayList;

public final class ChildNodesProvider implements GraphSearch.ChildProvider {
    public static final ChildNodesProvider INSTANCE = new ChildNodesProvider();

    @Override
    public final Iterable getChildren(Object value) {
        // The input must be a ParameterNode, and every child is cast to ParameterNode as it is
        // iterated.
        final CallableNode node = (ParameterNode) value;
        final int marker = NodeUtils.initMarker;
        final Iterable children = (Iterable) node.getChildren();
        // The list is presized to the children's size when that is known, and to 10 otherwise.
        final ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(children, 10));
        for (ParameterNode child : (Iterable<ParameterNode>) children) {
            list.add(child.getOriginal());
        }
        return list;
    }
}
