/*
 * Reads and writes fields by name through reflection, forcing access with setAccessible; a caught
 * exception prints a stack trace and yields null, or for setField leaves the field unchanged.
 */
package app.network;

import java.lang.reflect.Field;

public class ReflectionUtils {
    public static Object getStaticField(Class<?> clazz, String fieldName) {
        try {
            // getDeclaredField searches only the given class, not its superclasses; for a static
            // field Field.get ignores its argument, so passing clazz works.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object getField(Class<?> clazz, String fieldName, Object fieldObject) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(fieldObject);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setField(Class<?> clazz, String fieldName, Object fieldValue, Object fieldObject) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(fieldObject, fieldValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
