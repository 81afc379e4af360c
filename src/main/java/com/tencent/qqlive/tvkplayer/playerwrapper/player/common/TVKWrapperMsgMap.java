/*
 * Uses reflection over annotations to build message lookup tables: a priority per message value
 * and a map from external codes to message values, both read from TVKPlayerWrapperMsg's int fields
 * marked @MsgField, plus a per-class table of @DealMsg handler methods for TVKPlayerManager and
 * TVKPlayerWrapper. init() fills all the tables together, and each lookup calls it lazily when its
 * own table is empty. dispatchMsg picks the handler for a message, falling back to the class's
 * default handler, and invokes it on the given instance.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.common;

import android.util.SparseArray;

import com.tencent.qqlive.tvkplayer.logic.TVKPlayerManager;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.TVKPlayerWrapper;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 根据annotation 创建消息映射map，优先级，已经根据消息分发处理方法的map
 */
public class TVKWrapperMsgMap {

    private final static String TAG = "TVKPlayer[TVKWrapperMsgMap.java]";

    /**
     * 消息字段的注释：优先级和外部消息码
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.TYPE})
    public @interface MsgField {
        // Lookups also fall back to 20 when a message has no entry, so an unannotated message and
        // an annotated one left at the default rank the same.
        int priority() default 20;

        int code() default -1; // 外部消息码
    }

    /**
     * 任务分发处理方法的注释
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.TYPE})
    public @interface DealMsg {
        int[] codes() default {}; // 为空时是默认方法
    }

    /**
     * Maps an external code to an internal message value; only fields whose code is not -1 add an
     * entry.
     */
    public static final SparseArray<Integer> externalToMsg = new SparseArray<>();
    public static final SparseArray<Integer> msgPriority = new SparseArray<>();
    /**
     * Keyed by handler class; inside, each message code maps to its method, and key -1 holds the
     * default handler.
     */
    public static final Map<Class<?>, SparseArray<Method>> dealMethods = new HashMap<>();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init() {

        // The flag is set only after all tables are filled, and only this check reads it.
        if (initialized.get()) {
            return;
        }

        System.currentTimeMillis();

        initMsgMap();
        initDealMethods(TVKPlayerManager.class);
        initDealMethods(TVKPlayerWrapper.class);
        initialized.set(true);

    }

    public static void initMsgMap() {

        try {
            Class c = Class.forName(TVKPlayerWrapperMsg.class.getName());
            // f.getInt(c) reads static fields and ignores its object argument; an annotated
            // non-static int field makes it throw, and the catch below then logs the error and
            // ends the scan with the tables only partly filled.
            for (Field f : c.getDeclaredFields()) {
                // Only primitive int fields count, since int.class prints as "int"; Integer fields
                // are skipped.
                if (f.getType().toString().equals("int")) {
                    f.setAccessible(true);
                    MsgField mf = f.getAnnotation(MsgField.class);
                    if (mf != null) {
                        // When two fields share a value, the later one scanned overwrites the
                        // earlier priority.
                        msgPriority.put(f.getInt(c), mf.priority());
                        if (mf.code() != -1) {
                            externalToMsg.put(mf.code(), f.getInt(c));
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger.error(TAG, "initMsgMap has exception:" + e.toString());
        }
    }

    public static void initDealMethods(Class<?> c) {
        try {
            SparseArray<Method> methodSparseArray = new SparseArray<>();
            // getDeclaredMethods sees only methods declared in c itself, not inherited ones, and
            // returns them in no set order, so if two handlers claim the same code or both are
            // defaults, which one wins is not fixed.
            for (Method m : c.getDeclaredMethods()) {
                m.setAccessible(true);
                DealMsg dm = m.getAnnotation(DealMsg.class);
                if (dm != null) {
                    int[] codes = dm.codes();
                    if (codes.length == 0) {
                        methodSparseArray.put(-1, m);
                    } else {
                        for (int code : codes) {
                            methodSparseArray.put(code, m);
                        }
                    }
                }
            }
            // Stored even when empty; findDealMethod treats an empty table the same as a missing
            // one.
            dealMethods.put(c, methodSparseArray);

        } catch (Throwable e) {
            Logger.error(TAG, "initDealMethodsMap has exception:" + e.toString());
        }
    }

    public static int getMsgPriority(int msg) {
        if (msgPriority.size() == 0) {
            // Lazy init runs only while the table is empty; an unknown msg then returns 20, the
            // same value as MsgField's default.
            init();
        }
        // 如果没有找到则返回默认优先级20
        return msgPriority.get(msg, 20);
    }


    /**
     * 如果外部code没有找到对应的消息类型，返回0
     */
    public static int getMsgByCode(int externalCode) {
        if (externalToMsg.size() == 0) {
            init();
        }
        return externalToMsg.get(externalCode, 0);
    }

    public static boolean dispatchMsg(Class<?> c, int msg, Object instanceObject, Object arg) {
        // Returns true once a handler is found, even if the instance is null or the invocation
        // fails, since invokeMethod swallows both cases.
        Method m = findDealMethod(c, msg);
        if (m == null) {
            return false;
        } else {
            invokeMethod(m, instanceObject, arg);
            return true;
        }

    }

    public static Method findDealMethod(Class<?> c, int msg) {
        if (dealMethods.size() == 0) {
            init();
        }
        // Only the two classes passed to initDealMethods in init() have tables; any other class
        // gets null here and the error log below.
        SparseArray<Method> map = dealMethods.get(c);

        if (map == null || map.size() == 0) {
            Logger.error(TAG, "getDealMethods is null, not has methods with @DealMsg, class:" + c.getName());
            return null;
        } else {
            Method m = map.get(msg, null);
            if (m == null) {
                // Falls back to the default handler under key -1; if there is none this yields
                // null, and dispatchMsg then returns false.
                return map.get(-1);
            }
            return m;
        }
    }

    public static void invokeMethod(Method m, Object instanceObject, Object arg) {
        if (instanceObject == null) {
            return;
        }
        try {
            // Handlers with no parameters are called without arg; any other handler gets exactly
            // one argument, so a handler with a wrong argument type or more parameters fails
            // inside invoke.
            if (m.getParameterTypes().length == 0) {
                m.invoke(instanceObject);
            } else {
                m.invoke(instanceObject, arg);
            }
        } catch (Exception e) {
            // Exceptions thrown by the handler arrive wrapped in InvocationTargetException and,
            // like argument errors, are only logged, never rethrown.
            Logger.error(TAG, "invokeMethod has exception: " + e.toString());
        }
    }
}
