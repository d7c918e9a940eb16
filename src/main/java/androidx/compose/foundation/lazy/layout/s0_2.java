/*
 * Orders items in ascending order through one Comparator whose case number picks the key: r0_2
 * items by getIndex(), and g1_2 items by their b field. Intrinsics.compare returns -1, 0 or 1, so
 * the subtraction cannot overflow.
 */
package androidx.compose.foundation.lazy.layout;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class s0_2 implements Comparator {
    public final int j_2;

    public s0_2(int i) {
        this.j_2 = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.j_2) {
            case 0: {
                r0_2 first = (r0_2) obj;
                r0_2 second = (r0_2) obj2;
                // Example: indexes 3 and 7 give -1, so the first item sorts ahead of the second.
                return Intrinsics.compare(first.getIndex(), second.getIndex());
            }
            default: {
                androidx.compose.runtime.g1_2 first = (androidx.compose.runtime.g1_2) obj;
                androidx.compose.runtime.g1_2 second = (androidx.compose.runtime.g1_2) obj2;
                // Any case number other than 0 compares g1_2 values.
                return Intrinsics.compare(first.b, second.b);
            }
        }
    }
}
