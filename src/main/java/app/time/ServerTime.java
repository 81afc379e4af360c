/*
 * Estimates server time from a server-time and elapsed-realtime pair that a content provider call
 * returns once. Later calls add the device's elapsed time since that pair was taken. The pair is
 * cached in the static fields. Until a nonzero pair arrives, each call asks the provider again and
 * falls back to the local wall clock.
 */
package app.time;

import android.content.ContentResolver;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.basicapi.BasicApplication;

import app.log.api.Logger2;

public class ServerTime {

    public static long serverTime;
    public static long elapsedRealtimeBase;

    public static ContentResolver getResolver() {
        return ResolverHolder.getResolver();
    }

    private static class ResolverHolder {
        /**
         * The holder class creates the resolver lazily on the first getResolver call, and class
         * loading makes that creation thread-safe.
         */
        public static ContentResolver resolver = createResolver();

        public static ContentResolver getResolver() {
            return resolver;
        }

        public static ContentResolver createResolver() {
            return ((VideoLiteApplication) BasicApplication.getApplication()).getContentResolver();
        }
    }

    /**
     * 通过 TimeProvider 获取服务器时间，获取不到时返回本地时间
     */
    public static synchronized long getServerTime() {
        long result = System.currentTimeMillis();
        // Zero means no sync has happened yet; once it is set, no further provider calls are made.
        if (serverTime != 0L) {
            result = getElapsedServerTime();
        } else {
            try {
                Bundle response = getResolver().call(TimeUriHolder.getUri(BasicApplication.getApplication()), "req", null, null);
                long serverTime = 0L;
                long elapsedRealTime = 0L;
                if (response != null) {
                    serverTime = response.getLong("serverTime");
                    elapsedRealTime = response.getLong("elapsedRealTime");
                    // Both values must be nonzero, so a partial or empty Bundle leaves the cache
                    // unset.
                    if (serverTime != 0 && elapsedRealTime != 0L) {
                        ServerTime.serverTime = serverTime;
                        ServerTime.elapsedRealtimeBase = elapsedRealTime;
                    }
                }

                if (ServerTime.serverTime != 0L) {
                    result = getElapsedServerTime();
                }
            } catch (Exception e) {
                Logger2.logWithThrowable("ServerTimeUtils", e);
            }
        }

        return result;
    }

    public static long getElapsedServerTime() {
        // Example: server time 1,000,000 recorded at elapsed 5,000, with elapsed now at 8,000,
        // gives 1,003,000.
        return serverTime + SystemClock.elapsedRealtime() - elapsedRealtimeBase;
    }
}
