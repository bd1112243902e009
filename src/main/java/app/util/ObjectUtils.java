/*
 * Null-tolerant equality: either the same reference or a.equals(b) returns true.
 */
package app.util;

public abstract class ObjectUtils {
    public static boolean equals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null && a.equals(b)) {
            return true;
        }
        return false;
    }
}
