/*
 * Checks IntRange, IntProgression and RetryBackoff through their public fields and methods.
 * elements collects a progression with a for-each loop, so each test compares exact element lists.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.backoff.RetryBackoff;
import app.range.IntProgression;
import app.range.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RangeAndBackoffTest {
    static List<Integer> elements(IntProgression progression) {
        List<Integer> list = new ArrayList<>();
        for (Object value : progression) {
            list.add((Integer) value);
        }
        return list;
    }

    @Test
    public void rangeIteratesContainsAndPrints() {
        IntRange range = new IntRange(3, 5);
        assertEquals(List.of(3, 4, 5), elements(range));
        assertTrue(range.contains(3) && range.contains(5));
        assertFalse(range.contains(6) || range.contains(2));
        // toString prints first..last with both ends included, and equal ranges must share a hash.
        assertEquals("3..5", range.toString());
        assertEquals(new IntRange(3, 5), range);
        assertEquals(new IntRange(3, 5).hashCode(), range.hashCode());
        assertNotEquals(new IntRange(3, 6), range);
    }

    @Test
    public void emptyRangesAreAllEqual() {
        // A first bound above the last makes a range empty: (5,1) and (9,0) are equal and both
        // hash to -1 despite their different bounds.
        IntRange empty = new IntRange(5, 1);
        assertEquals(new IntRange(9, 0), empty);
        assertEquals(-1, empty.hashCode());
        assertTrue(elements(empty).isEmpty());
        assertFalse(empty.contains(3));
    }

    @Test
    public void progressionStopsOnLastReachableElement() {
        // The last element is the last one the step reaches without passing the bound: 0,3,6,9
        // stop before 10, and -7 by 4 ends at 5, below 6.
        assertEquals(List.of(0, 3, 6, 9), elements(new IntProgression(0, 10, 3)));
        assertEquals(List.of(-7, -3, 1, 5), elements(new IntProgression(-7, 6, 4)));
        assertEquals(List.of(10, 7, 4, 1), elements(new IntProgression(10, 0, -3)));
        // Counting down from 10 by -3, endInclusive holds 1, the reachable last element, not the
        // given 0.
        assertEquals(1, new IntProgression(10, 0, -3).endInclusive);
        assertTrue(elements(new IntProgression(0, 5, -1)).isEmpty());
    }

    @Test
    public void refusedStepsAndExhaustedIterator() {
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 5, 0));
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 5, Integer.MIN_VALUE));
        Iterator<?> iterator = new IntRange(1, 1).iterator();
        assertEquals(1, iterator.next());
        assertFalse(iterator.hasNext());
        // A one-element range yields 1 and is then exhausted; another next throws instead of
        // returning null.
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test
    public void backoffCountsSuccessesAndWaitsByStatus() {
        RetryBackoff backoff = new RetryBackoff();
        assertTrue(backoff.isReady());
        backoff.onResponse(503);
        backoff.onResponse(429);
        // Two failures in a row put retryAfter at most 1003 ms ahead: a 4 ms base plus the jitter.
        long wait = backoff.retryAfter - System.currentTimeMillis();
        assertFalse(backoff.isReady());
        assertTrue("2^2 ms plus up to 999 of jitter: " + wait, wait >= 0 && wait <= 4 + 999);
        // Each round sets a failure with 500, and the second status must make the backoff ready
        // again, for successes and for 401 and 404 alike.
        for (int status : new int[] {200, 299, 401, 404}) {
            backoff.onResponse(500);
            backoff.onResponse(status);
            assertTrue("status " + status, backoff.isReady());
        }
        backoff.onResponse(400);
        assertTrue(backoff.retryAfter - System.currentTimeMillis() > RetryBackoff.DAY_MILLIS - 1000);
        // Forcing failures to 30 checks the cap: after one more 500, the wait lies within 1000 ms
        // below HALF_HOUR_MILLIS instead of growing past it.
        backoff.failures = 30;
        backoff.onResponse(500);
        assertTrue(backoff.retryAfter - System.currentTimeMillis() <= RetryBackoff.HALF_HOUR_MILLIS);
        assertTrue(backoff.retryAfter - System.currentTimeMillis() > RetryBackoff.HALF_HOUR_MILLIS - 1000);
    }
}
