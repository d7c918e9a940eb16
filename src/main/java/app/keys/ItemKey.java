/*
 * Value key made of two IntPair values and an optional ScanResult, compared field by field so it
 * can serve as a map or set key. equals uses Objects.equals, so a null field matches only null.
 * hashCode XORs the three field hashes, so equal keys always get equal hashes.
 */
package app.keys;

import app.vision.finder.IntPair;
import app.vision.finder.ScanResult;

import java.util.Objects;

public final class ItemKey {
    public final IntPair first;
    public final IntPair second;
    public final ScanResult third;

    public ItemKey(IntPair first, IntPair second, ScanResult scanResult) {
        this.first = first;
        this.second = second;
        this.third = scanResult;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey) obj;
        return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR ignores order: keys with first and second swapped hash alike, yet stay unequal under
        // equals unless the two pairs are equal.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override // java.lang.Object
    public final String toString() {
        IntPair firstPair = this.first;
        IntPair secondPair = this.second;
        ScanResult scanResult = this.third;
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(firstPair);
        sb.append(" , ");
        sb.append(secondPair);
        sb.append(" : ");
        // Prints only the scan result's index, so a result with index 3 ends the text as " : 3 ]";
        // an absent result prints the word null.
        sb.append(scanResult == null ? "null" : (Object) Integer.valueOf(scanResult.index));
        sb.append(" ]");
        return sb.toString();
    }
}
