/*
 * Immutable pair of ints compared by both values.
 */
package app.vision.finder;

public class IntPair
{
    public final int first;
    public final int second;
    
    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The check uses instanceof, so a subclass instance with equal values also compares equal.
        if (!(o instanceof IntPair)) {
            return false;
        }
        final IntPair intPair = (IntPair)o;
        return this.first == intPair.first && this.second == intPair.second;
    }
    
    @Override
    public final int hashCode() {
        // XOR makes (a,b) and (b,a) hash alike, and (x,x) always hashes to 0.
        return this.first ^ this.second;
    }
    
    @Override
    public final String toString() {
        // The format is first(second). For example, (3,7) prints 3(7).
        final StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append("(");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
