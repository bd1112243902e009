/*
 * Static helpers that step an index around a ring of the given length, wrapping at both ends.
 */
package com.ps.base.customview.looper;

public abstract class CircularIndex {

    // 取模后修正负数，使结果落在 [0, length) 内
    public static final int wrapIndex(int index, int count, int length) {
        // Example: index 0, count -1, length 5 gives -1, which is corrected to 4.
        int result = (index + count) % length;
        return result >= 0 ? result : result + length;
    }


    public static final int previousIndex(int index, int length) {
        return wrapIndex(index, -1, length);
    }


    public static final int nextIndex(int index, int length) {
        return wrapIndex(index, 1, length);
    }
}
