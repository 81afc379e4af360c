/*
 * Answers whether an API call or callback, identified by an int, is allowed in the accompaniment
 * state machine's current state. It scans this class's own declared int fields by reflection and
 * finds the one whose value equals the id. That field's Permit annotation then lists the states in
 * which the call is allowed.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import app.log.api.Logger2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * 音乐伴奏状态机的状态校验器
 */
public class RTCMusicAccompanyStateStrategy {

    /** 声明某个API接口在某个或某些状态下可以调用 */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface API {
    }

    /** 声明回调时机在某个或某些状态下可以调用 */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface Callback {
    }

    /** 声明某个API接口在某个或某些状态下可以调用 */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Permit {
        /** 在当前这个状态机下可能的状态的集合 */
        int[] values() default {0};
    }

    /** 返回当前状态机状态下的某个api或者回调是否可以调用 */
    public static boolean isAllowed(int interruption, RTCMusicAccompanyState state) {
        return checkPermission(interruption, state.getState());
    }


    /**
     * Runs the same check as isAllowed; the two differ only in name.
     */
    public static boolean canEnter(int interruption, RTCMusicAccompanyState state) {
        return checkPermission(interruption, state.getState());

    }

    public static boolean checkPermission(int interruption, int state) {
        try {
            Class<?> clazz = Class.forName(RTCMusicAccompanyStateStrategy.class.getName());
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                if (field.getType().toString().equals("int")) {
                    field.setAccessible(true); // 设置些属性是可以访问的
                    // The Class object is passed as the target, which reflection ignores only for
                    // static fields.
                    final int id = field.getInt(clazz);
                    if (interruption == id) {
                        // Permit has runtime retention, so it is readable here. The first field
                        // matching the id decides, and a match without Permit gives false at once.
                        Permit permit = field.getAnnotation(Permit.class);
                        if (null == permit) {
                            return false;
                        }

                        int[] permits = permit.values();
                        for (int p : permits) {
                            if (state == p) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection failure is logged, and the call falls through to false.
            Logger2.logThrowable("RTCMusicAccompanyStateStrategy", e);
        }

        return false;
    }
}
