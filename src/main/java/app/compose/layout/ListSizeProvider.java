/*
 * Returns the current size of the list on each call, so later additions or removals show up; every
 * kind returns list.size(), boxed as an Integer.
 */
package app.compose.layout;

import app.functional.Lambda0;
import java.util.List;

public final class ListSizeProvider implements Lambda0 {
    public final List list;
    public final int kind;

    public ListSizeProvider(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.list.size();
            default:
                return this.list.size();
        }
    }
}
