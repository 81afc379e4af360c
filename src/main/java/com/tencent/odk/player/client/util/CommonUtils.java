package com.tencent.odk.player.client.util;

import android.database.Cursor;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.zip.GZIPOutputStream;

/**
 * Helpers of the player statistics SDK: cursors, timing, stack traces, event JSON fields, url-safe
 * text and the report body encoding (gzip, then RC4).
 */
public class CommonUtils {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static boolean hasData(Cursor cursor) {
        return cursor != null && cursor.moveToFirst();
    }

    public static boolean hasRows(Cursor cursor) {
        return hasData(cursor);
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Throwable t) {
                OdkPlayerLogger.warn("close cursor", t);
            }
        }
    }

    /**
     * A System.nanoTime() difference in milliseconds.
     */
    public static long nanosToMillis(long nanos) {
        return nanos / 1000000L;
    }

    public static long toMillis(long nanos) {
        return nanosToMillis(nanos);
    }

    public static String getStackTrace(Throwable throwable, int maxLength) {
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

    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Drops line breaks and tabs and encodes spaces, so the text is safe in a url or form body.
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r", "").replace("\n", "").replace("\t", "").replace(" ", "%20");
    }

    public static String encodeParams(String params) {
        return encode(params);
    }

    /**
     * The event id ("ei") of an event JSON: the key its statistics count under.
     */
    public static String getEventKey(String eventJson) {
        if (eventJson == null) {
            return "";
        }
        try {
            return new JSONObject(eventJson).optString("ei");
        } catch (Throwable t) {
            return "";
        }
    }

    public static String extractTag(String eventJson) {
        return getEventKey(eventJson);
    }

    /**
     * Adds the send count ("sc") to an event JSON; text that is not a JSON object stays as it is.
     */
    public static String prepareEvent(String eventJson, int sendCount) {
        return putField(eventJson, "sc", sendCount);
    }

    /**
     * Adds the time the event was stored ("ts") to an event JSON.
     */
    public static String encodeEvent(String eventJson, long timestamp) {
        return putField(eventJson, "ts", timestamp);
    }

    public static String putField(String json, String key, long value) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            object.put(key, value);
            return object.toString();
        } catch (Throwable t) {
            OdkPlayerLogger.warn("putField " + key, t);
            return json;
        }
    }

    public static byte[] compress(String text) {
        String value = text == null ? "" : text;
        byte[] zipped;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bytes);
            try {
                gzip.write(value.getBytes(UTF8));
            } finally {
                gzip.close();
            }
            zipped = bytes.toByteArray();
        } catch (Throwable t) {
            OdkPlayerLogger.error("compress", t);
            zipped = value.getBytes(UTF8);
        }
        return CipherUtils.encrypt(zipped);
    }

    public static byte[] toPayload(String text) {
        return compress(text);
    }
}
