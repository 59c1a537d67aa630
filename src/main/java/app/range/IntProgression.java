/*
 * Describes an int sequence from start toward endInclusive by a non-zero step and hands iteration
 * to IntProgressionIterator. The constructor rejects a zero or Integer.MIN_VALUE step. It moves
 * endInclusive onto the last value the step actually reaches, so the iterator can stop on an exact
 * equality test.
 */
package app.range;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int step;
    public final int start;
    public final int endInclusive;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.start = start;
        // Move the end onto the last element actually reached from start by step
        if (step > 0) {
            // Example: start 0, end 10, step 3 gives endMod 1, startMod 0, diff 1, so end becomes
            // 9 (0, 3, 6, 9); when start is not below end the end is kept.
            if (start < endInclusive) {
                int endMod = endInclusive % step;
                endMod = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endMod - (startMod < 0 ? startMod + step : startMod)) % step;
                endInclusive -= diff < 0 ? diff + step : diff;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Mirror case using the step's magnitude: start 10, end 0, step -3 gives startMod 1,
            // endMod 0, diff 1, so end becomes 1 (10, 7, 4, 1).
            if (start > endInclusive) {
                int negStep = -step;
                int startMod = start % negStep;
                startMod = startMod < 0 ? startMod + negStep : startMod;
                int endMod = endInclusive % negStep;
                int diff = (startMod - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                endInclusive += diff < 0 ? diff + negStep : diff;
            }
        }
        this.endInclusive = endInclusive;
        this.step = step;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntProgressionIterator(start, endInclusive, step);
    }
}
