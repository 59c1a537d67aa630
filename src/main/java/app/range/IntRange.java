/*
 * Progression with step 1 whose bounds both count, adding inclusive containment and value
 * equality.
 */
package app.range;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        // All empty ranges are equal whatever their bounds, e.g. 5..3 and 1..0; hashCode agrees by
        // returning -1 for every empty range.
        if (isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }

        IntRange otherRange = (IntRange) other;
        return this.start == otherRange.start && this.endInclusive == otherRange.endInclusive;
    }

    public final boolean contains(int value) {
        return this.start <= value && value <= this.endInclusive;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 1..3 hashes to 31 + 3 = 34; an empty range still prints its bounds, e.g.
        // "1..0".
        return (this.start * 31) + this.endInclusive;
    }

    public final boolean isEmpty() {
        return start > endInclusive;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
