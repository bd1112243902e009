/*
 * Long counterpart of the int progression iterator. It stops only when next equals last, so last
 * must be a whole number of steps from first. With first 6, last 2 and step -2 it yields 6, 4, 2.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public final long step;
    public final long last;
    public boolean pending;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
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
    public long nextLong() {
        long currentNext = this.next;
        if (currentNext == this.last) {
            // Reached when the progression was empty, or on a call after last has already been
            // returned, since next stays at last.
            if (!this.pending) throw new NoSuchElementException();
            this.pending = false;
        } else {
            this.next = this.step + currentNext;
        }
        return currentNext;
    }
}
