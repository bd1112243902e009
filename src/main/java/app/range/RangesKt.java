/*
 * Static helpers for ints and longs: max and min, clamping a value, and building descending or
 * half-open ranges.
 */
package app.range;

public abstract class RangesKt extends RangesBase {
    public static int maxOf(int a, int b) {
        return a < b ? b : a;
    }

    public static long maxOf(long a, long b) {
        return a < b ? b : a;
    }

    public static int minOf(int a, int b) {
        return a > b ? b : a;
    }

    public static long minOf(long a, long b) {
        return a > b ? b : a;
    }

    /**
     * coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0. Bounds in the wrong order
     * throw even when the value lies between them.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(maximumValue);
            sb.append(" is less than minimum ");
            sb.append(minimumValue);
            sb.append(".");
            throw new IllegalArgumentException(sb.toString());
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    /**
     * Passes step -1 so the values run downward from from to to.
     */
    public static IntProgression downTo(int from, int to) {
        return IntProgression.Companion.create(from, to, -1);
    }

    public static IntRange2 until(int from, int to) {
        // no int lies below MIN_VALUE, so the range is empty
        if (to <= Integer.MIN_VALUE) {
            return IntRange2.Companion.empty();
        }
        // until(0, 3) gives 0..2. The subtraction happens only after the check, because MIN_VALUE
        // - 1 would wrap around to MAX_VALUE.
        return new IntRange2(from, to - 1);
    }
}
