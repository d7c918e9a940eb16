/*
 * Maps a list position to a value for one of three element types, chosen by kind: recharge records
 * and templates give "id index" strings, and comments give a 0 or 1 Integer. The index arrives
 * boxed as a Number.
 */
package app.adapters;

import com.video.bean.MellaZoTemplate;
import com.video.bean.Comment;
import com.video.bean.ReChargeHistory;

import java.util.List;

public final class ListItemLabelProvider implements sf.l_2 {
    public final int kind;
    public final List labels;

    public ListItemLabelProvider(int kind, List list) {
        this.kind = kind;
        this.labels = list;
    }

    @Override // sf.l_2
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        int kind = this.kind;
        List list = this.labels;
        switch (kind) {
            case 0:
                // Joining id and index keeps two items with equal ids apart, e.g. id 42 at index 3
                // gives "42 3".
                ReChargeHistory history = (ReChargeHistory) list.get(index);
                return history.id + " " + index;
            case 1:
                Comment comment = (Comment) list.get(index);
                // A comment whose replies are loaded (any pager, even empty) yields 1.
                return Integer.valueOf(comment.getReplyPager() != null ? 1 : 0);
            default:
                // Any kind other than 0 or 1 treats the list as templates, so a wrong kind shows
                // up as a ClassCastException.
                MellaZoTemplate template = (MellaZoTemplate) list.get(index);
                return template.id + " " + index;
        }
    }
}
