/*
 * Maps a list index to a string label built from the item's id and the index, in one of four
 * formats picked by $r8$classId.
 */
package app.search;

import com.video.bean.ReChargeHistory;
import com.video.bean.WithdrawalBean;
import com.video.business.discovery.norveVo.beans.ComicItem;

import java.util.List;

public final class ItemLabelProvider implements sf.l_2 {
    public final int $r8$classId;
    public final List $tmp0;

    public ItemLabelProvider(int i, List list) {
        this.$r8$classId = i;
        this.$tmp0 = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Integer) obj).intValue();
        switch (this.$r8$classId) {
            // Id 0 gives id then index with a space; id 1 gives index, underscore, id. Example:
            // item id 42 at index 3 yields "42 3" or "3_42". An index outside the list throws from
            // List.get.
            case 0:
                return ((ComicItem) this.$tmp0.get(iIntValue)).getId() + " " + iIntValue;
            case 1:
                ComicItem comicItem = (ComicItem) this.$tmp0.get(iIntValue);
                return iIntValue + "_" + comicItem.getId();
            case 2:
                return ((WithdrawalBean) this.$tmp0.get(iIntValue)).getId() + " " + iIntValue;
            default:
                return ((ReChargeHistory) this.$tmp0.get(iIntValue)).id + " " + iIntValue;
        }
    }
}
