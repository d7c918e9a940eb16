/*
 * Turns a list index into a value for withdrawals, comics or videos depending on kind; the element
 * is cast to the type that kind expects.
 */
package app.adapters;

import com.video.bean.Video;
import com.video.bean.WithdrawalBean;
import com.video.business.discovery.norveVo.beans.ComicItem;

import java.util.List;

public final class ListItemTextProvider implements sf.l_2 {
    public final int kind;
    public final List items;

    public ListItemTextProvider(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override // sf.l_2
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        int kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                WithdrawalBean withdrawal = (WithdrawalBean) list.get(index);
                // Withdrawal and video results carry the index, e.g. id "7" at index 0 gives "7
                // 0".
                return withdrawal.getId() + " " + index;
            case 1:
                ComicItem comic = (ComicItem) list.get(index);
                // Comic results are the bare id, so two comics with equal ids give equal values.
                return comic.getId();
            default:
                Video video = (Video) list.get(index);
                return video.getId() + " " + index;
        }
    }
}
