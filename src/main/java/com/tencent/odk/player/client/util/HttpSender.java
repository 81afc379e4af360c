/*
 * Sends one blocking POST and hands the outcome to a ResultCallback on the same thread. send and
 * post only choose the Content-Type and pass through to request. request opens the connection,
 * streams the whole body, reads the status and the response text, and disconnects before the
 * callback runs. Failures are logged as warnings, not thrown.
 */
package com.tencent.odk.player.client.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP POST of the player statistics SDK, run on its worker threads: send posts an
 * encoded body (application/octet-stream), post a form body (application/x-www-form-urlencoded).
 * The callback gets the status and the response text, or -1 and the error.
 */
public class HttpSender {

    /**
     * Used separately for connecting and for each read, so neither limit bounds the whole request.
     */
    public static final int TIMEOUT_MILLIS = 15 * 1000;

    public static void send(String url, byte[] body, ResultCallback callback) {
        request(url, body, "application/octet-stream", callback);
    }

    public static void post(String url, byte[] body, ResultCallback callback) {
        request(url, body, "application/x-www-form-urlencoded", callback);
    }

    public static void request(String url, byte[] body, String contentType, ResultCallback callback) {
        HttpURLConnection connection = null;
        int status = -1;
        String text = null;
        Throwable error = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            // A null body goes out as zero bytes; fixed-length mode sends Content-Length up front
            // so the connection streams the body instead of buffering it.
            byte[] data = body == null ? new byte[0] : body;
            connection.setFixedLengthStreamingMode(data.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(data);
            } finally {
                out.close();
            }
            status = connection.getResponseCode();
            // Status 400 and above must be read from the error stream, because getInputStream
            // throws for them; a null error stream becomes an empty text.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            text = in == null ? "" : readAll(in);
        } catch (Throwable t) {
            OdkPlayerLogger.warn("http post " + url, t);
            error = t;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The callback runs outside the try, so an exception it throws reaches the caller of
        // request.
        if (callback != null) {
            callback.onResponse(status, text, error);
        }
    }

    /**
     * Decodes as UTF-8 whatever charset the response declares, and closes the stream even when a
     * read fails.
     */
    public static String readAll(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
