/*
 * Defines runtime annotations that tag strategy methods with a priority level and a type, and
 * lists those methods in level order. getOrderedMethods scans a class's declared methods and
 * insertion-sorts the matching ones by level ordinal. getPriorityMethods caches that list in
 * static fields, but only for the phone strategy class. ConfigName and getConstantName do a
 * separate reverse lookup from an int constant to a readable name.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.strategy;

import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.tools.utils.Logger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TVKPlayerAnnotations {
    private static final String TAG = "TVKPlayer[TVKPlayerAnnotations.java]";
    /**
     * Shared caches filled by getPriorityMethods; once set, they are returned as-is on every later
     * call for that type.
     */
    public static ArrayList<Method> decoderMethods;
    public static ArrayList<Method> playerMethods;

    public static enum PriorityLevel {
        LEVEL1, LEVEL2, LEVEL3, LEVEL4, LEVEL5, LEVEL6
    }

    public static enum PriorityType {
        UNKNOWN, PLAYER, DECODER
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.TYPE})
    public @interface ConfigName {
        // An annotation written without a name yields "unknown", since the default is not empty.
        String name() default "unknown";
    }

    public static String getConstantName(Class<?> cls, int constValue) {
        if (!cls.isAnnotationPresent(ConfigName.class)) {
            return "unknown";
        }
        try {
            for (Field item : cls.getDeclaredFields()) {
                // Matches only primitive int fields; the type string of an Integer field is "class
                // java.lang.Integer".
                if (item.getType().toString().equals("int")) {
                    item.setAccessible(true);
                    if (constValue == item.getInt(cls)) {
                        ConfigName target = item.getAnnotation(ConfigName.class);
                        // Uses the field's @ConfigName name when present and non-empty, otherwise
                        // the Java field name.
                        if (target != null && !TextUtils.isEmpty(target.name())) {
                            return target.name();
                        } else {
                            return item.getName();
                        }
                    }
                }
            }
        } catch (IllegalAccessException ignore) {

        }
        return "unknown";

    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.TYPE})
    public @interface PriorityInfo {
        PriorityLevel level() default PriorityLevel.LEVEL1;

        PriorityType type() default PriorityType.UNKNOWN;
    }

    public static ArrayList<Method> getOrderedMethods(Class<?> cls, PriorityType type) {
        ArrayList<Method> orderMethods = new ArrayList();
        try {
            int begin;
            for (Method method : cls.getDeclaredMethods()) {
                PriorityInfo priorityInfo;
                if ((priorityInfo = method.getAnnotation(PriorityInfo.class)) == null || !priorityInfo.type().equals(type)) {
                    continue;
                }
                //order methods by level
                for (begin = orderMethods.size() - 1; begin >= 0; begin--) {
                    // Walks from the end to the last entry whose level is less than or equal to
                    // the new one, and inserts after it, so equal levels keep discovery order. For
                    // example, adding LEVEL2 to [LEVEL1, LEVEL3] skips LEVEL3, stops at LEVEL1 and
                    // inserts at index 1.
                    if (orderMethods.get(begin).getAnnotation(PriorityInfo.class).level().ordinal() <= priorityInfo.level().ordinal()) {
                        orderMethods.add(begin + 1, method);
                        break;
                    }
                }
                // No entry had a level at or below the new one, so it goes to the front.
                if (begin < 0) {
                    orderMethods.add(0, method);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "getOrderMethods, has exception:" + e.toString());
        }
        return orderMethods;
    }

    /**
     * Any class whose name contains "TVKAPhonePlayerStrategy" uses the cached lists. Other classes
     * are rescanned on every call.
     */
    public static ArrayList<Method> getPriorityMethods(Class<?> cls, PriorityType type) {
        if (!cls.getName().contains("TVKAPhonePlayerStrategy")) {
            return getOrderedMethods(cls, type);
        } else if (type == PriorityType.PLAYER && playerMethods != null) {
            return playerMethods;
        } else if (type == PriorityType.DECODER && decoderMethods != null) {
            return decoderMethods;
        }
        ArrayList<Method> orderMethods = getOrderedMethods(cls, type);
        // An empty result is not cached, so a class with no matching methods, or the UNKNOWN type,
        // is rescanned each time.
        if (orderMethods.size() > 0) {
            if (type == PriorityType.PLAYER) {
                playerMethods = orderMethods;
            }
            if (type == PriorityType.DECODER) {
                decoderMethods = orderMethods;
            }
        }
        return orderMethods;
    }

}
