/*
 * Decides whether an API call or a callback is allowed in the player's current state. Each
 * operation is a static int constant, and its ApiAllowedStates annotation lists the permitted
 * state numbers. permission finds the constant by value through reflection and checks the state
 * against that list. An instance holds a PlayerState and passes its current state number to
 * permission.
 */
package com.tencent.qqlive.tvkplayer.ad.player;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * 状态控制类：控制设置、调用接口，回调函数 在某个状态的合法性
 */
public class TVKAdMediaPlayerStateStrategy {
    public static final String TAG = "TVKPlayer-AD[TVKAdMediaPlayerStateStrategy.java]";

    /**
     * Source of the state number that validStateCall and validStateCallback check.
     */
    public PlayerState mState;

    /**
     * 标记接口或回调允许的播放器状态
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface ApiAllowedStates {
        /**
         * A constant annotated without an explicit list allows only state 0.
         */
        int[] allowedStates() default {0};
    }

    /**
     * Operation ids; each annotation gives the full list of state numbers in which that operation
     * may be called. The ids must stay distinct, because permission identifies a rule by value
     * alone.
     */
    @ApiAllowedStates(allowedStates = {
            1
    })
    public static final int API_SET_DATASOURCE = 2;
    @ApiAllowedStates(allowedStates = {
            2, 8
    })
    public static final int API_PREPARE = 1;
    @ApiAllowedStates(allowedStates = {
            1, 2, 3, 4, 5, 6, 7, 8
    })
    public static final int API_SET_PARAMS = 3;
    @ApiAllowedStates(allowedStates = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10
    })
    public static final int API_SET_SURFACE = 4;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7
    })
    public static final int API_START = 5;
    @ApiAllowedStates(allowedStates = {
            5, 6, 7
    })
    public static final int API_PAUSE = 6;
    @ApiAllowedStates(allowedStates = {
            3, 4, 5, 6, 7, 8
    })
    public static final int API_STOP = 7;
    @ApiAllowedStates(allowedStates = {
            1, 2, 3, 4, 5, 6, 7, 8, 9
    })
    public static final int API_RESET = 8;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7
    })
    public static final int API_SEEK = 9;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7, 8
    })
    public static final int API_SELECT_TRACK = 10;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7, 8
    })
    public static final int API_GET_DURATION = 11;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7, 8
    })
    public static final int API_GET_POSITION = 12;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7, 8
    })
    public static final int API_GET_VIDEO_SIZE = 13;
    @ApiAllowedStates(allowedStates = {
            1, 2, 3, 4, 5, 6, 7, 8
    })
    public static final int API_GET_STATUS = 14;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7, 8
    })
    public static final int API_GET_BUFFERED = 15;
    @ApiAllowedStates(allowedStates = {
            1, 2, 3, 4, 5, 6, 7, 8, 9
    })
    public static final int API_RELEASE = 16;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7
    })
    public static final int API_SWITCH_DEF = 17;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6, 7, 8
    })
    public static final int API_SELECT_PROGRAM = 18;

    /**
     * Callback ids start at 100, clear of the API ids 1 to 18, and are checked the same way
     * through validStateCallback.
     */
    @ApiAllowedStates(allowedStates = {
            3
    })
    public static final int CB_ON_PREPARED = 100;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6
    })
    public static final int CB_ON_COMPLETE = 101;
    @ApiAllowedStates(allowedStates = {
            3, 4, 5, 6
    })
    public static final int CB_ON_INFO = 102;
    @ApiAllowedStates(allowedStates = {
            2, 3, 4, 5, 6
    })
    public static final int CB_ON_ERROR = 103;
    @ApiAllowedStates(allowedStates = {
            4, 5, 6
    })
    public static final int CB_ON_SEEK_COMPLETE = 104;
    @ApiAllowedStates(allowedStates = {
            3, 4, 5, 6
    })
    public static final int CB_ON_VIDEO_SIZE_CHANGE = 105;
    @ApiAllowedStates(allowedStates = {
            5, 6
    })
    public static final int CB_ON_DATA_OUTPUT = 106;

    public TVKAdMediaPlayerStateStrategy(@NonNull PlayerState state) {
        mState = state;
    }

    /**
     * Scans this class's declared fields for primitive int fields whose value equals callOp, and
     * returns true as soon as one of them lists state. Example: permission(API_START, 6) finds
     * value 5 with list {4, 5, 6, 7} and returns true; permission(API_PAUSE, 4) finds {5, 6, 7},
     * matches nothing and falls through to false. Unknown ids and reflection errors also give
     * false.
     */
    public static boolean permission(final int callOp, final int state) {
        try {
            Class policyClazz = Class.forName(TVKAdMediaPlayerStateStrategy.class.getName());
            for (Field f : policyClazz.getDeclaredFields()) {
                // The type name "int" matches only primitive int fields, so TAG and mState are
                // skipped.
                if (f.getType().toString().equals("int")) {
                    f.setAccessible(true);
                    // The fields are static, so getInt ignores the object passed to it.
                    if (callOp == f.getInt(policyClazz)) {
                        ApiAllowedStates apiAllowedStates = f.getAnnotation(ApiAllowedStates.class);
                        // A matching int field without the annotation denies the call outright.
                        if (apiAllowedStates == null) {
                            return false;
                        }

                        int[] allowedStates = apiAllowedStates.allowedStates();

                        for (int allowedState : allowedStates) {
                            if (state == allowedState) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            Logger2.logException(TAG, e);
        } catch (IllegalAccessException e) {
            Logger2.logException(TAG, e);
        } catch (Exception e) {
            Logger2.logException(TAG, e);
        }
        return false;
    }

    /**
     * Both checks read the state at call time, so the answer follows any later change to mState.
     */
    public final boolean validStateCall(final int callOp) {
        return permission(callOp, mState.getState());
    }

    public final boolean validStateCallback(final int callbackOp) {
        return permission(callbackOp, mState.getState());
    }
}
