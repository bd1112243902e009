/*
 * Walks an int progression from first by step and returns last itself as the final value. Because
 * it stops only when next equals last, last must be a whole number of steps from first. With first
 * 1, last 7 and step 3 it yields 1, 4, 7. An empty progression such as 5 to 1 with step 1 starts
 * with pending false.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean pending;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean compareResult = step > 0 ? first <= last : first >= last;
        this.pending = compareResult;
        this.next = !compareResult ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.pending;
    }

    @Override
    public int nextInt() {
        int currentNext = this.next;
        if (currentNext == this.last) {
            if (!this.pending) throw new NoSuchElementException();
            this.pending = false;
        } else {
            this.next = this.step + currentNext;
        }
        return currentNext;
    }
}
