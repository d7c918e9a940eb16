/*
 * Maps an Item to its toString text through the single shared INSTANCE; a null argument throws
 * before toString, and a non-Item fails earlier at the cast.
 */
package app.format;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

import model.Item;

public final class ItemStringifier implements Lambda1 {
    public static final ItemStringifier INSTANCE = new ItemStringifier();

    @Override
    public final Object invoke(Object it) {
        Item item = (Item) it;
        Intrinsics.checkNotNullParameter(item, "it");
        return item.toString();
    }
}
