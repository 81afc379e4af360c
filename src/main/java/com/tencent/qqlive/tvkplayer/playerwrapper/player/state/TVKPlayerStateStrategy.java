/*
 * Decides whether a player API call or callback is allowed in the current main state. Each
 * operation id is a static int field carrying a PermittedStates annotation that lists the main
 * states in which it is valid. permission finds by reflection the field whose value equals the id,
 * then tests the state against that field's list. validStateCall and validStateCallback are the
 * entry points, and they read the state from a PlayerState under its lock. Only the main state is
 * checked; suspend and extra states play no part.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.state;

import static com.tencent.qqlive.tvkplayer.playerwrapper.player.state.PlayerState.*;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/****************
 * 播放状态（PlayerState）管控规范
 *
 * 每个接口和回调通过 PermittedStates 注解声明其可调用的播放状态，由 permission 通过反射校验。
 * 增加新接口时，必须在这里声明其有效状态。
 ****************/
public class TVKPlayerStateStrategy {

    /**
     * RUNTIME retention is required so that field.getAnnotation can see the annotation when
     * permission runs; with the default retention the annotation would be absent and every lookup
     * would return false.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    @interface PermittedStates {
        // The default {0} matches no state, because main states start at 1, so an annotation that
        // lists no states forbids the operation everywhere.
        public int[] states() default {0};
    }

    // 接口操作API
    public static final int API_BASE = 1;
    /**
     * Each API id is API_BASE plus an offset and must differ from every other int field here,
     * because permission matches by value alone. API_BASE itself (1) has no annotation, so
     * permission(1, s) is false for any s. Offset 9 is unused, so the ids run 2 to 9 and 11 to 39.
     */
    @PermittedStates(states = {IDLE, STOPPED})
    public static final int API_OPEN_MEDIA = API_BASE + 1;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE, STOPPING, STOPPED
            , ERROR})
    public static final int API_UPDATE_VIEW = API_BASE + 2;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE, STOPPING, STOPPED
            , ERROR})
    public static final int API_UPDATE_USER_INFO = API_BASE + 3;//updateuserInfo
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE, STOPPING, STOPPED
            , ERROR})
    public static final int API_SET_VIEW_PARAM = API_BASE + 4;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE, STOPPING, STOPPED})
    public static final int API_SET_PLAY_SPEED = API_BASE + 5;                      // 设置倍速
    /**
     * Example: permission(API_START, PAUSED) reaches this field (value 7), finds PAUSED (7) in its
     * list and returns true; with STOPPED (10) the list has no match and the result is false.
     */
    @PermittedStates(states = {PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_START = API_BASE + 6;
    @PermittedStates(states = {STARTED, PAUSED, COMPLETE})
    public static final int API_PAUSE = API_BASE + 7;
    @PermittedStates(states = {CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_STOP = API_BASE + 8;
    @PermittedStates(states = {CGIING, CIGED, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_SWITCH_DEFINITION = API_BASE + 10;
    @PermittedStates(states = {CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_SWITCH_AUDIO_TRACK = API_BASE + 11;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE
            , ERROR})
    public static final int API_RELEASE = API_BASE + 12;
    @PermittedStates(states = {CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_SEEK_TO = API_BASE + 13;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_SET_OUTPUT_MUTE = API_BASE + 14;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_SET_LOOP_BACK = API_BASE + 15;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_SET_AUDIO_GAIN = API_BASE + 16;
    /**
     * Only these two and API_GET_STATE list RELEASED, so once the player is released every other
     * API id is rejected.
     */
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE
            , ERROR, RELEASED})
    public static final int API_PAUSE_DOWNLOAD = API_BASE + 17;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE
            , ERROR, RELEASED})
    public static final int API_RESUME_DOWNLOAD = API_BASE + 18;
    @PermittedStates(states = {PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE})
    public static final int API_GET_BUFFERED = API_BASE + 19;
    @PermittedStates(states = {CIGED, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE})
    public static final int API_GET_DURATION = API_BASE + 20;
    @PermittedStates(states = {PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE})
    public static final int API_GET_DOWNLOAD_SPEED = API_BASE + 21;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE})
    public static final int API_GET_POSITION = API_BASE + 22;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE})
    public static final int API_GET_VIDEO_INFO = API_BASE + 23;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE})
    public static final int API_GET_INPUT_PARAM = API_BASE + 24;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE
            , ERROR})
    public static final int API_GET_PLAYED_TIME = API_BASE + 25;
    @PermittedStates(states = {CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_GET_NET_INFO = API_BASE + 26;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE
            , ERROR, RELEASED})
    public static final int API_GET_STATE = API_BASE + 27;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_SET_NET_LOOP_VIDEO = API_BASE + 28;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED, COMPLETE
            , ERROR})
    public static final int API_SET_LISTENER = API_BASE + 29;
    @PermittedStates(states = {PREPARED, STARTED, PAUSED})
    public static final int API_CAPTURE_IMG = API_BASE + 30;
    @PermittedStates(states = {PREPARED, STARTED, PAUSED})
    public static final int API_REAL_TIME_INFO_CHANGE = API_BASE + 31;
    /**
     * Prepare is allowed only after the CGI result is in (CIGED) or after a stop, not from IDLE or
     * while already preparing.
     */
    @PermittedStates(states = {CIGED, STOPPED})
    public static final int API_PREPARE = API_BASE + 32;
    @PermittedStates(states = {CIGED, PREPARING, PREPARED, STARTED, PAUSED})
    public static final int API_SEEK_FOR_LIVE = API_BASE + 33;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int API_ADD_MEDIA_TRACK = API_BASE + 34;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, ERROR, COMPLETE})
    public static final int API_GET_MEDIA_TRACK = API_BASE + 35;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED})
    public static final int API_SELECT_TRACK = API_BASE + 36;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, ERROR, COMPLETE})
    public static final int API_GET_CUR_TRACK_INDEX = API_BASE + 37;
    @PermittedStates(states = {IDLE, CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED})
    public static final int API_DE_SEL_TRACK = API_BASE + 38;

    // 通用状态变化回调定义
    public static final int CB_BASE = 100;
    /**
     * Callback ids are CB_BASE plus 1 to 12 (101 to 112) and are declared out of numeric order;
     * the order does not matter, because permission matches by value, not by position.
     */
    @PermittedStates(states = {CGIING, PREPARING, PREPARED, STARTED, PAUSED, STOPPING, STOPPED})
    public static final int CB_ON_CGI_RESPONSE = CB_BASE + 8;
    /**
     * Accepted only while PREPARING, so a prepared notification that arrives after the state has
     * moved on, for example to STOPPED, is rejected.
     */
    @PermittedStates(states = {PREPARING})
    public static final int CB_ON_PREPARED = CB_BASE + 1;
    @PermittedStates(states = {PREPARED, STARTED, PAUSED})
    public static final int CB_ON_COMPLETE = CB_BASE + 2;
    @PermittedStates(states = {PREPARING, PREPARED, STARTED, PAUSED})
    public static final int CB_ON_INFO = CB_BASE + 3;
    @PermittedStates(states = {PREPARING, PREPARED, STARTED, PAUSED})
    public static final int CB_ON_PLAYER_ERROR = CB_BASE + 4;
    @PermittedStates(states = {PREPARED, STARTED, PAUSED})
    public static final int CB_ON_SEEK_COMPLETE = CB_BASE + 5;
    @PermittedStates(states = {PREPARING, PREPARED, STARTED, PAUSED})
    public static final int CB_ON_VIDEO_SIZE_CHANGE = CB_BASE + 6;
    @PermittedStates(states = {STARTED, PAUSED})
    public static final int CB_ON_DATA_OUTPUT = CB_BASE + 7;
    @PermittedStates(states = {CIGED})
    public static final int CB_ON_VIDEO_CGIED = CB_BASE + 9;
    @PermittedStates(states = {CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE, STOPPING, STOPPED})
    public static final int CB_ON_VIDEO_VIEW_CREATED = CB_BASE + 10;
    @PermittedStates(states = {CGIING, CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE, STOPPING, STOPPED})
    public static final int CB_ON_VIDEO_VIEW_CHANGED = CB_BASE + 11;
    @PermittedStates(states = {CIGED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE})
    public static final int CB_ON_VIDEO_VIEW_DESTROYED = CB_BASE + 12;

    /**
     * The state is read through getState, which takes the PlayerState lock, but the check itself
     * runs outside that lock, so the state can change before the caller acts on the result.
     */
    public static boolean validStateCall(int api, PlayerState currentState) {
        return permission(api, currentState.getState());
    }

    /**
     * Performs the same check as validStateCall, as a separate entry point for callback ids.
     */
    public static boolean validStateCallback(int api, PlayerState currentState) {
        return permission(api, currentState.getState());
    }

    /**
     * Returns true only when some int field's value equals api and that field's annotation lists
     * state. An unknown id, a matching field without an annotation, or any reflection failure all
     * yield false. The field scan is repeated on every call, since nothing is cached.
     */
    public static boolean permission(int api, int state) {
        try {
            Class clz = Class.forName(TVKPlayerStateStrategy.class.getName());
            Field[] fields = clz.getDeclaredFields();
            for (Field field : fields) {
                // Keeps only primitive int fields, whose type prints as "int"; fields of any other
                // type are skipped.
                if (field.getType().toString().equals("int")) {
                    field.setAccessible(true);
                    // Every candidate is static, so getInt ignores its object argument and the
                    // class object can be passed there.
                    if (api == field.getInt(clz)) {
                        final PermittedStates anno = field.getAnnotation(PermittedStates.class);
                        // A matching field without an annotation, such as API_BASE or CB_BASE,
                        // ends the search with false.
                        if (anno == null) {
                            return false;
                        }
                        // If the state is not in the list, the scan moves on to the remaining
                        // fields; since the ids are distinct, none of them match and the method
                        // ends with false.
                        for (int permitState : anno.states()) {
                            if (state == permitState) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
