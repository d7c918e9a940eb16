/*
 * Maps a position to a label of the form id, space, position for an item in the captured list. It
 * reads recharge history entries when mIndex is 0 and recommended apps otherwise.
 */
package app.recharge2;

import com.video.bean.ReChargeHistory;
import com.video.bean.RecommendApp;

import java.util.List;

import app.functional.l_2;

public final class LabelMapper implements l_2 {

    public final int mIndex;
    public final List mValues;

    public LabelMapper(int index, List values) {
        this.mIndex = index;
        this.mValues = values;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = mIndex;
        // A position outside the list throws from get. An item with id 42 at position 3 gives "42
        // 3".
        int num = (Integer) obj;
        switch (index) {
            case 0:
                return ((ReChargeHistory) mValues.get(num)).id + " " + num;
            default:
                return ((RecommendApp) mValues.get(num)).getId() + " " + num;
        }
    }
}
