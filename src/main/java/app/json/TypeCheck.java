/*
 * Throws ClassCastException for any non-null value and returns quietly for null.
 */
package app.json;

public abstract class TypeCheck {
    public static void assertNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
