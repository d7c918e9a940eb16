/*
 * Records an index, a pattern array and two end points that share the coordinate n3.
 */
package app.vision.finder;

import app.scan.Point;

public final class ScanResult
{
    public final int index;
    public final int[] pattern;
    public final Point[] bounds;
    
    public ScanResult(final int index, final int[] pattern, final int n, final int n2, final int n3) {
        this.index = index;
        this.pattern = pattern;
        // For example, arguments (2, p, 10, 40, 5) give the points (10,5) and (40,5).
        final Point start = new Point((float)n, (float)n3);
        final Point end = new Point((float)n2, (float)n3);
        this.bounds = new Point[] { start, end };
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identity rests on index alone; the pattern and bounds are ignored by both equals and
        // hashCode.
        return o instanceof ScanResult && this.index == ((ScanResult)o).index;
    }
    
    @Override
    public final int hashCode() {
        return this.index;
    }
}
