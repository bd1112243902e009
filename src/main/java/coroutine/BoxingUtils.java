/*
 * Boxes primitives; boxInt allocates a new Integer on each call.
 */
package coroutine;

public abstract class BoxingUtils {
    public static final Boolean boxBoolean(boolean b) {
        return b;
    }

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }
}
