/*
 * Supplies a value on demand from a captured list, chosen by kind: kind 0 gives the list size, any
 * other kind gives the value of the first ItemHolder.
 */
package app.homepage;

import app.functional.Lambda0;

import holders.ItemHolder;

import java.util.List;

public final class CountLambda implements Lambda0 {
    public final int kind;
    public final List items;

    public CountLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Integer.valueOf(items.size());
            // Any kind other than 0 reads element 0, so an empty list makes List.get throw here.
            default:
                return ((ItemHolder) items.get(0)).value();
        }
    }
}
