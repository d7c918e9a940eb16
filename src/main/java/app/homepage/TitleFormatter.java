/*
 * Builds a string for a list position by joining an element's identifier, a space and the index; a
 * Tag whose id is x at index 3 gives "x 3". Kind picks the element type: 0 means Tag, 1 means
 * RecommendApp, otherwise AIVideoTemplate, which uses its title instead of an id.
 */
package app.homepage;

import com.video.bean.AIVideoTemplate;
import com.video.bean.RecommendApp;
import com.video.bean.Tag;

import app.functional.Lambda1;

import java.util.List;

public final class TitleFormatter implements Lambda1 {
    public final int kind;
    public final List items;

    public TitleFormatter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The index is unboxed before the switch, so a null argument fails for every kind.
        int index = ((Integer) o).intValue();
        switch (kind) {
            case 0: {
                return ((Tag) items.get(index)).getId() + " " + index;
            }
            case 1: {
                return ((RecommendApp) items.get(index)).getId() + " " + index;
            }
            default: {
                return ((AIVideoTemplate) items.get(index)).title + " " + index;
            }
        }
    }
}
