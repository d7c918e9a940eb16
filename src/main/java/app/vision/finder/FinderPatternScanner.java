/*
 * Provides reusable count and deviation arrays for subclasses, plus static helpers that adjust one
 * entry of a count array and test four counts against a ratio window. The helpers work on arrays
 * passed in and touch no instance state.
 */
package app.vision.finder;

import app.vision.SelectImageWidgetKt;

public abstract class FinderPatternScanner extends SelectImageWidgetKt
{
    public final int[] blackCountStates;
    public final float[] blackDeviations;
    public final int[] blackMaxStates;
    public final float[] hollowDeviations;
    public final int[] hollowMaxStates;
    public final int[] patternCounts;
    
    public FinderPatternScanner() {
        this.hollowDeviations = new float[4];
        this.blackCountStates = new int[8];
        this.blackDeviations = new float[4];
        this.patternCounts = new int[4];
        // Both max-state arrays take half the length of blackCountStates, which is 4 entries.
        this.blackMaxStates = new int[this.blackCountStates.length / 2];
        this.hollowMaxStates = new int[this.blackCountStates.length / 2];
    }
    
    // Decrements the count at the index of the smallest value
    public static void decrementMin(final float[] values, final int[] counts) {
        int index = 0;
        float min = values[0];
        // Only the first counts.length entries of values are scanned, so values must be at least
        // that long. Strict comparison keeps the earliest index on ties.
        for (int i = 1; i < counts.length; ++i) {
            final float value = values[i];
            if (value < min) {
                min = value;
                index = i;
            }
        }
        --counts[index];
    }
    
    // Increments the count at the index of the largest value
    public static void incrementMax(final float[] values, final int[] counts) {
        int index = 0;
        float max = values[0];
        // As in decrementMin, ties keep the first index, and values is read only up to
        // counts.length.
        for (int i = 1; i < counts.length; ++i) {
            final float value = values[i];
            if (value > max) {
                index = i;
                max = value;
            }
        }
        ++counts[index];
    }
    
    // Checks the share of the first two counts and that the largest count is under ten times the smallest
    public static boolean isFinderRatio(final int[] counts) {
        final boolean initial = false;
        // A zero total gives 0/0 = NaN, which fails every comparison below, so the result is
        // false.
        final float ratio = (float)(counts[0] + counts[1]) / (float)(counts[0] + counts[1] + counts[2] + counts[3]);
        if (ratio >= 0.7916667f) {
            boolean result = initial;
            // Example: {4,4,1,1} gives 8/10 = 0.8, inside the window, and the max of 4 is under
            // 10, so the result is true. {9,9,1,1} gives 0.9, which is above the upper bound, so
            // the result is false.
            if (ratio <= 0.89285713f) {
                int max = Integer.MIN_VALUE;
                int min = Integer.MAX_VALUE;
                for (final int count : counts) {
                    if (count > max) {
                        max = count;
                    }
                    if (count < min) {
                        min = count;
                    }
                }
                result = initial;
                // Any zero count makes min 0, so this check fails.
                if (max < min * 10) {
                    return true;
                }
            }
            return result;
        }
        return false;
    }
}
