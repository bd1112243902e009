/*
 * Reads one field by name from the object's runtime class with reflection, forcing access first.
 * getDeclaredField only looks at that class, so fields inherited from a superclass are not found.
 * An empty name returns null at once, and any lookup or read failure prints its exception and also
 * returns null.
 */
package app.util;

import java.lang.reflect.Field;

public abstract class ReflectUtils {
    public static Object getFieldValue(final Object object, final String fieldName) {

        Object fieldValue = null;
        if (fieldName.length() == 0)
            return fieldValue;

        Class cls = object.getClass();
        Field field;
        try {
            field = cls.getDeclaredField(fieldName);
        } catch (final NoSuchFieldException e) {
            e.printStackTrace();
            return fieldValue;
        }
        try {
            field.setAccessible(true);
            fieldValue = field.get(object);
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return fieldValue;
    }
}
