/*
 * Orders LayoutNodes by V() ascending, then by T() when the V() values are equal.
 */
package app.node;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NodeComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        final LayoutNode layoutNode = (LayoutNode) o;
        final LayoutNode other = (LayoutNode) o2;
        // The tie check uses ==, so -0.0 and 0.0 fall to T(). NaN never matches here and is left
        // to Float.compare.
        if (layoutNode.V() == other.V()) {
            return Intrinsics.compare(layoutNode.T(), other.T());
        }
        return Float.compare(layoutNode.V(), other.V());
    }
}
