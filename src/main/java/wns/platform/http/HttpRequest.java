/*
 * Performs one blocking HTTP call over HttpURLConnection and reports every outcome in an
 * HttpResponse rather than throwing. A failure to open the connection and a failure during the
 * exchange get different result codes. Once the connection is opened, it is disconnected in every
 * case.
 */
package wns.platform.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One synchronous HTTP exchange: a GET, or a POST of body, with the given headers and timeout.
 */
public class HttpRequest {

    public final String url;
    public final boolean get;
    public final Map<String, String> headers;
    public final byte[] body;
    public final int timeoutMs;
    /**
     * execute never reads the tag; it is only held for the caller.
     */
    public String tag = "";

    public HttpRequest(String url, boolean get, Map<String, String> headers, byte[] body, int timeoutMs) {
        this.url = url;
        this.get = get;
        this.headers = headers;
        this.body = body;
        this.timeoutMs = timeoutMs;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Runs on the calling thread. */
    public HttpResponse execute() {
        HttpResponse response = new HttpResponse();
        HttpURLConnection conn;
        try {
            // A malformed URL or unsupported protocol fails here, before any network traffic, and
            // gives ERR_CONNECT.
            conn = (HttpURLConnection) new URL(url).openConnection();
        } catch (IOException | RuntimeException e) {
            response.resultCode = HttpResponse.ERR_CONNECT;
            response.errorInfo = String.valueOf(e);
            return response;
        }
        try {
            // The same limit applies to connecting and to each read separately, so a whole
            // exchange can take longer than timeoutMs.
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setUseCaches(false);
            conn.setRequestMethod(get ? "GET" : "POST");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // A body is sent only with a POST; a POST with a null body sends no output.
            if (!get && body != null) {
                conn.setDoOutput(true);
                // Sets Content-Length to body.length and streams the body without buffering it.
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            response.httpStatus = conn.getResponseCode();
            // A status of 400 or above delivers its body on the error stream, which may be null.
            InputStream in = response.httpStatus >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                try {
                    int n;
                    while ((n = in.read(chunk)) > 0) {
                        buffer.write(chunk, 0, n);
                    }
                } finally {
                    in.close();
                }
                response.body = buffer.toByteArray();
            }
            // Zero even for an error status such as 404, so callers must also check httpStatus.
            response.resultCode = 0;
        } catch (IOException | RuntimeException e) {
            // Timeouts and read or write failures land here. httpStatus stays set if the failure
            // came while reading the body.
            response.resultCode = HttpResponse.ERR_IO;
            response.errorInfo = String.valueOf(e);
        } finally {
            conn.disconnect();
        }
        return response;
    }
}
