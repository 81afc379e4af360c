package com.tencent.odk.player.client.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in milliseconds with a SimpleDateFormat pattern.
 */
public class DateUtils {

    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }
}
