/*
 * Wraps a response body so that reading it reports progress. Length and content type come straight
 * from the inner body. source() wraps the inner source once in a TracingSource and buffers it. The
 * static accessors let TracingSource reach the listener and the inner body.
 */
package net.lorrivex.body;

import androidx.annotation.NonNull;

import http.engine.request.HttpRequest;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class TracingResponseBody extends ResponseBody {

    public final ResponseBody body;
    public final HttpRequest.ProgressListener trace;
    public BufferedSource bufferedSource;

    public TracingResponseBody(ResponseBody body, HttpRequest.ProgressListener listener) {
        this.body = body;
        this.trace = listener;
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    @NonNull
    public BufferedSource source() {
        // The source is cached so repeated calls share one buffer and one running byte count. A
        // second wrap would restart the count at zero and read from the same underlying source.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    public final Source wrapSource(Source delegate) {
        return new TracingSource(this, delegate);
    }

    public static HttpRequest.ProgressListener getTrace(TracingResponseBody TracingResponseBody) {
        return TracingResponseBody.trace;
    }

    public static ResponseBody getBody(TracingResponseBody TracingResponseBody) {
        return TracingResponseBody.body;
    }

}
