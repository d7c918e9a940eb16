/*
 * Builds new LinkedHashSets from an existing set without changing it: removing one element, adding
 * all elements of an iterable, or adding one element. Each result keeps the source's iteration
 * order, with added elements after, and is pre-sized from the expected count.
 */
package app.util.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import app.ui.SharingMode;

public final class SetsKt extends SharingMode {
    public static LinkedHashSet minusElement(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(UiState.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // Only the first equal item is skipped; Intrinsics.areEqual accepts null on either
            // side, so a null element removes a null item.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(item);
            }
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Iterable iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        Integer size = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        // A Collection gives the exact sum, such as 3 + 2 = 5; other iterables have no known size,
        // so twice the set's size is used, 6 for a set of 3.
        LinkedHashSet linkedHashSet = new LinkedHashSet(UiState.mapCapacity(size != null ? set.size() + size.intValue() : set.size() * 2));
        linkedHashSet.addAll(set);
        CollectionOps.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(UiState.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If the element is already present, the size stays the same and the element keeps its
        // earlier place in the order.
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}
