/*
 * Returns the current size of the captured list each time it is invoked, so the count follows
 * later changes to that list. Both index branches give the same result.
 */
package app.appcenter;

import java.util.List;

import app.functional.a_2;

public final class SizeSupplier implements a_2 {

    public final int mIndex;
    public final List mValues;

    public SizeSupplier(int index, List values) {
        this.mIndex = index;
        this.mValues = values;
    }

    @Override
    public final Object invoke() {
        switch (this.mIndex) {
            case 0:
                return this.mValues.size();
            default:
                return this.mValues.size();
        }
    }
}
