package com.tencent.odk.client.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.TrafficStats;

import com.tencent.odk.StatConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.zip.GZIPOutputStream;

/**
 * Helpers of the statistics SDK: cursors and streams, timing, stack traces, the report body
 * encoding (gzip, then RC4), the report url and traffic counters.
 */
public class CommonUtils {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static boolean hasFirstRow(Cursor cursor) {
        return cursor != null && cursor.moveToFirst();
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Throwable t) {
                OdkLogger.warn("close cursor", t);
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * A System.nanoTime() difference in milliseconds.
     */
    public static long microsToSeconds(long nanos) {
        return nanos / 1000000L;
    }

    /**
     * The stack trace as text, cut to at most maxLength characters.
     */
    public static String getStackTraceString(Throwable throwable, int maxLength) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        throwable.printStackTrace(printer);
        printer.flush();
        String trace = writer.toString();
        return trace.length() > maxLength ? trace.substring(0, maxLength) : trace;
    }

    /**
     * Drops line breaks and tabs and encodes spaces, so the text is safe in a url or form body.
     */
    public static String sanitizeField(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r", "").replace("\n", "").replace("\t", "").replace(" ", "%20");
    }

    /**
     * Adds the send count ("sc") to an event JSON; text that is not a JSON object stays as it is.
     */
    public static String appendIntField(String json, int sendCount) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            object.put("sc", sendCount);
            return object.toString();
        } catch (Throwable t) {
            OdkLogger.warn("appendIntField", t);
            return json;
        }
    }

    /**
     * The event id ("ei") of an event JSON, or "" when it has none.
     */
    public static String extractEiValue(String json) {
        if (json == null) {
            return "";
        }
        try {
            return new JSONObject(json).optString("ei");
        } catch (Throwable t) {
            return "";
        }
    }

    public static String buildReportUrl(Context context, int eventCount) {
        return StatConfig.getStatReportUrl() + "?index=" + eventCount;
    }

    public static byte[] gzip(String text) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bytes);
            try {
                gzip.write(text.getBytes(UTF8));
            } finally {
                gzip.close();
            }
            return bytes.toByteArray();
        } catch (Throwable t) {
            OdkLogger.error("gzip", t);
            return text.getBytes(UTF8);
        }
    }

    public static byte[] compressAndEncrypt(String text) {
        return Rc4Cipher.encrypt(gzip(text == null ? "" : text));
    }

    public static byte[] compressAndEncryptAlt(String text) {
        return Rc4Cipher.encryptAlt(gzip(text == null ? "" : text));
    }

    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Bytes sent and received over mobile networks since boot (0 when the device does not count).
     */
    public static long getMobileTotalFlow(Context context) {
        long rx = TrafficStats.getMobileRxBytes();
        long tx = TrafficStats.getMobileTxBytes();
        return Math.max(rx, 0L) + Math.max(tx, 0L);
    }

    /**
     * Bytes sent and received over all networks since boot (0 when the device does not count).
     */
    public static long getCurrentTotalFlow(Context context) {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        return Math.max(rx, 0L) + Math.max(tx, 0L);
    }
}
