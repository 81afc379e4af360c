/*
 * Reads and writes fields and calls static methods by name through reflection. The lookup searches
 * the class and then each superclass for a declared member, so private and inherited members can
 * both be reached. Each public entry point validates its arguments, makes the member accessible,
 * and turns reflection failures into printed stack traces and a null or no-op result instead of an
 * exception.
 */
package e.n.E.a.e.view;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.AppContext;

public class ReflectUtils {

    public static final String TAG = "";
    /**
     * When true, each successful field or method lookup is logged.
     */
    public static boolean DEBUG = AppContext.isDebuggable();

    /**
     * Does nothing for a null instance or an empty field name. A value of the wrong type is caught
     * as IllegalArgumentException and the field is not set.
     */
    public static void setFieldValue(Object instance, String fieldName, Object value) {
        if (instance == null || TextUtils.isEmpty(fieldName)) {
            return;
        }
        Field field = findFieldByInstance(instance, fieldName);
        if (field != null) {
            // Needed for private or otherwise inaccessible fields; without it, set and get throw
            // IllegalAccessException.
            field.setAccessible(true);
            try {
                field.set(instance, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null both when the field is missing and when it holds null, so callers cannot tell
     * the two apart. Primitive values come back boxed.
     */
    public static Object getFieldValue(Object instance, String fieldName) {
        if (instance == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Object ret = null;
        Field field = findFieldByInstance(instance, fieldName);
        if (field != null) {
            field.setAccessible(true);
            try {
                ret = field.get(instance);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * parameterTypes must match the declared signature exactly, and both arrays must be non-null
     * even for a no-argument method, which takes empty arrays.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] parameterTypes, Object[] parameters) {
        if (TextUtils.isEmpty(className) ||
                TextUtils.isEmpty(methodName) ||
                parameterTypes == null || parameters == null) {
            return null;
        }
        Object ret = null;
        try {
            Method method = findMethodByClass(Class.forName(className), methodName, parameterTypes);
            if (method != null) {
                method.setAccessible(true);
                // A null receiver only works for static methods. An exception thrown by the target
                // is wrapped in InvocationTargetException, printed, and reported as a null result.
                ret = method.invoke(null, parameters);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads a static field declared on clazz or one of its superclasses; get(null) needs no
     * receiver for static fields.
     */
    public static Object getStaticFieldValue(Class<?> clazz, String fieldName) {
        if (clazz == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Object ret = null;
        Field field = findFieldByClass(clazz, fieldName);
        if (field != null) {
            field.setAccessible(true);
            try {
                ret = field.get(null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /*
     * 根据一个类实例和成员变量名，获得它的某个成员变量的Field对象; 根据类实例获得Class对象
     */
    public static Field findFieldByInstance(Object instance, String name) {
        // instance must be non-null; the public callers check this before reaching here.
        return findFieldByClass(instance.getClass(), name);
    }

    /*
     * 根据一个类对象和成员变量名，获得它的某个成员变量
     */
    public static Field findFieldByClass(Class<?> clazz, String name) {
        Field field = null;
        Class<?> searchType = clazz;
        // Walks from clazz up the superclass chain and stops at the first declaration, so a
        // subclass field hides a parent field with the same name. Returns null after passing
        // Object.
        while (searchType != null) {
            try {
                field = searchType.getDeclaredField(name);
                if (DEBUG) {
                    Log.d(TAG, "find field: " + field.toGenericString());
                }
            } catch (NoSuchFieldException e) {
                // Each class in the chain that lacks the field prints a stack trace, so a deep
                // hierarchy can print several traces before a match.
                e.printStackTrace();
            }
            if (field != null) {
                break;
            }
            searchType = searchType.getSuperclass();
        }
        return field;
    }

    public static Method findMethodByClass(Class<?> clazz, String name, Class<?>[] parameterTypes) {
        Method method = null;
        Class<?> searchType = clazz;
        // Same upward walk as findFieldByClass. Interfaces are not visited, so methods declared
        // only on interfaces are not found.
        while (searchType != null) {
            try {
                method = searchType.getDeclaredMethod(name, parameterTypes);
                if (DEBUG) {
                    Log.d(TAG, "find method: " + method.toGenericString());
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            if (method != null) {
                break;
            }
            searchType = searchType.getSuperclass();
        }
        return method;
    }

}
