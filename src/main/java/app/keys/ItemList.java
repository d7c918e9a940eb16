/*
 * Holds a copied list of items along with a version number. Equality, hashing and printing all go
 * through the items list only, so two ItemLists with different versions but equal items compare
 * equal.
 */
package app.keys;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int version;

    public ItemList(int i, ArrayList arrayList) {
        // Filling a new list means later adds or removes on the caller's list do not change this
        // object's items.
        ArrayList copy = new ArrayList();
        this.items = copy;
        copy.addAll(arrayList);
        this.version = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) {
            return false;
        }
        return this.items.equals(((ItemList) obj).items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("{ ");
        sb.append(this.items);
        sb.append(" }");
        return sb.toString();
    }
}
