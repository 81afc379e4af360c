package app.common;

import android.os.SystemClock;

/**
 * Tells a click that follows the previous one too closely (a double tap on a button that opens
 * something) so that it can be dropped.
 */
public class ClickUtils {

    public static final long MIN_CLICK_INTERVAL_MS = 500L;

    public static long lastClickTime;

    /**
     * True when this click comes within MIN_CLICK_INTERVAL_MS of the previous one; every call
     * counts as the latest click.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
