/*
 * Routes report messages to handler methods by reflection. registerMethods collects a class's
 * methods marked DealMsg into a per-class SparseArray keyed by message id, and dispatchMessage
 * looks up the handler for a class and id and invokes it on a given object. The first lookup on an
 * empty map calls initAll, which registers RTCReportPlugin. A handler declared with no ids is
 * stored under -1 and serves any id without its own handler.
 */
package com.tencent.rtcengine.core.trtc.plugin.report;

import android.util.SparseArray;

import app.live.api.log.Logger2;
import app.report.plugin.RTCReportPlugin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps message ids to the methods annotated with {@link DealMsg} and invokes them.
 */
public class RTCReportMsgMap {
    /**
     * Once set, initAll returns at once instead of scanning again.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Map<Class<?>, SparseArray<Method>> handlerMap = new HashMap<>();

    public static void initAll() {
        if (initialized.get()) {
            return;
        }
        registerMethods(RTCReportPlugin.class);

        initialized.set(true);
    }

    public static void registerMethods(Class<?> cls) {
        try {
            SparseArray<Method> sparseArray = new SparseArray<>();
            Method[] methods = cls.getDeclaredMethods();
            for (Method method : methods) {
                // Lets private handler methods be invoked later.
                method.setAccessible(true);
                DealMsg annotation = method.getAnnotation(DealMsg.class);
                if (annotation != null) {
                    int[] ids = annotation.msg();
                    if (ids.length == 0) {
                        // 默认情况下的msg兼容处理
                        sparseArray.put(-1, method);
                    } else {
                        for (int id : ids) {
                            // SparseArray.put replaces, so when two methods list the same id, the
                            // one later in the getDeclaredMethods array wins.
                            sparseArray.put(id, method);
                        }
                    }
                }
            }

            // The entry is added only after the whole scan, so a failure part way through leaves
            // the class unregistered.
            handlerMap.put(cls, sparseArray);
        } catch (Throwable t) {
            Logger2.error("RTCReportMsgMap", "initDealMethodsMap has exception:"
                    + t.toString());
        }
    }

    /**
     * True means a handler was found, not that it ran, since invokeMethod skips a null target and
     * logs and swallows its failures.
     */
    public static boolean dispatchMessage(Class<?> classz, int id, Object obj1, Object obj2) {
        Method method = getMethodForMsg(classz, id);
        if (isNullMethod(method)) {
            return false;
        } else {
            invokeMethod(method, obj1, obj2);
            return true;
        }
    }

    public static Method getMethodForMsg(Class<?> cls, int id) {
        if (handlerMap.size() == 0) {
            initAll();
        }

        SparseArray<Method> sparseArray = handlerMap.get(cls);
        if (sparseArray != null && sparseArray.size() != 0) {
            Method method = sparseArray.get(id, null);
            // With handlers for ids 5 and 7 plus a default, id 9 finds nothing and gets the -1
            // method, or null when no default exists.
            return isNullMethod(method) ? sparseArray.get(-1) : method;

        } else {

            // 此处显式的返回Null，但是在dispatchMessage中，我们返回了，实际上也没做什么
            Logger2.error("RTCReportMsgMap",
                    "getMethodForMsg: is null, not has methods with @DealMsg, class:" + cls.getName());
            return null;
        }

    }

    public static void invokeMethod(Method method, Object obj1, Object obj2) {
        if (isNull(obj1)) {
            return;
        }

        try {
            // A no-argument handler ignores obj2, and any other gets obj2 as its single argument.
            // A handler with more parameters fails in invoke, and the failure is logged.
            int paramCount = method.getParameterTypes().length;
            if (paramCount == 0) {
                method.invoke(obj1);
            } else {
                method.invoke(obj1, obj2);
            }

        } catch (Exception e) {
            Logger2.error("RTCReportMsgMap", "invokeMethod has exception: "
                    + e.toString());
        }
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNullMethod(Method m) {
        return m == null;
    }

    @Target({ElementType.METHOD, ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    public @interface DealMsg {
        int[] msg() default {};
    }
}
