package app.live.base.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in milliseconds for the logs. A null pattern uses date and time to the second.
 */
public class DateUtils {

    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern, Locale.US).format(new Date(timeMillis));
    }
}
