package com.tencent.odk.client.repository;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Begin times of timed custom events, by event key. The end of an event takes its begin time out
 * and gives the time between the two.
 */
public class EventRepository {

    public static final Map<String, Long> beginTimes = new ConcurrentHashMap<>();

    public static void saveEvent(Context context, String key) {
        if (key != null) {
            beginTimes.put(key, System.currentTimeMillis());
        }
    }

    /**
     * Milliseconds since the event's begin, or 0 when it was not begun (or already ended).
     */
    public static long getEventDuration(Context context, String key) {
        if (key == null) {
            return 0L;
        }
        Long begin = beginTimes.remove(key);
        if (begin == null) {
            return 0L;
        }
        return Math.max(0L, System.currentTimeMillis() - begin);
    }
}
