/*
 * OkHttp interceptor for requests tagged with a progress listener. For those, it rebuilds the
 * response with its body wrapped in a TracingResponseBody. Untagged requests pass through
 * unchanged.
 */
package net.lorrivex.interceptor;

import androidx.annotation.NonNull;

import http.engine.request.HttpRequest;

import net.lorrivex.body.TracingResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TracingInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Only requests tagged with a progress listener get their response body wrapped.
        HttpRequest.ProgressListener trace = request.tag(HttpRequest.ProgressListener.class);
        if (trace == null) {
            return chain.proceed(request);
        }
        // newBuilder keeps the status, headers and the rest, and only the body is swapped.
        // Progress is therefore reported later, as the caller reads the body, not during
        // interception.
        Response originalResponse = chain.proceed(request);
        return originalResponse.newBuilder()
                .body(new TracingResponseBody(originalResponse.body(), trace))
                .build();
    }

}
