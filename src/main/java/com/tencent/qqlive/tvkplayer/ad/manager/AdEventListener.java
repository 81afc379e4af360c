/*
 * Callback contract through which an ad manager reports back to its host. It declares int-keyed
 * parameter setters and updates, state change and reset, seek, pause, resume, reset and complete
 * hooks that take a primary state, and invokeCommand, the one member that returns a value.
 * SwitchableAdManager stores one listener and passes it to each manager the factory builds.
 */
package com.tencent.qqlive.tvkplayer.ad.manager;

import java.util.HashMap;

public interface AdEventListener {

    void sendEventArgs(int what, int arg, Object obj, Object extra);

    void setIntParam(int key, int intValue);

    void setLongParam(int key, long longValue);

    void setStringParam(int key, String stringValue);

    void setLongRange(int key, long min, long max);

    void setLongMap(int key, long value, HashMap<Integer, Object> hashMap);

    void onStateChange(int state);

    void resetState(int state);

    void updateLong(int key, long longValue);

    void updateLongPair(int key, long longValue, long longValue2);

    void clearParam(int key);

    void updateDuration(int key, long duration);

    void clearFlag(int flag);

    void updatePosition(int key, long position);

    void setPlayInfo(int key, int intValue, int intValue2, AdInfo.PlayInfo playInfo);

    Object invokeCommand(int command, String str, Object obj);

    void setAdFlags(int mode, int key, boolean boolValue, boolean paused, int flag);

    void onSeekStart(int primaryState);

    void onSeekEnd(int primaryState);

    void onPause(int primaryState);

    void onResume(int primaryState);

    void onReset(int primaryState);

    void onComplete(int primaryState);

}
