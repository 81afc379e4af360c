/*
 * Retries a call inside the OkHttp chain. If the first attempt throws IOException, it proceeds
 * again up to HttpGlobalConfig.getRetryCount() more times and records the attempt number on the
 * request's ConnectionTrace tag. The first response returned wins; if none arrives, the last
 * IOException is thrown.
 */
package network.okhttp.client;

import androidx.annotation.NonNull;

import java.io.IOException;

import http.engine.HttpGlobalConfig;
import net.lorrivex.log.ConnectionTrace;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * <p>
 * 自带重试
 */
public final class RetryInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        IOException lastException = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            lastException = e;
        }
        final RequestBody requestBody = request.body();
        // Retries happen only for requests with no body or a body of known positive length. A
        // zero-length body or one of unknown length (-1) gets only the first attempt. With a retry
        // count of 2 and every attempt failing, proceed runs three times.
        if (requestBody == null || requestBody.contentLength() > 0) {
            int retryCount = 0;
            final ConnectionTrace info = (request.tag() instanceof ConnectionTrace ?
                    (ConnectionTrace) request.tag() : null);
            while (response == null && retryCount < HttpGlobalConfig.getRetryCount()) {
                retryCount++;
                if (info != null) {
                    info.setRetryCount(retryCount);
                }
                try {
                    response = chain.proceed(request);
                } catch (IOException e) {
                    lastException = e;
                }
            }
        }

        if (response != null) {
            return response;
        } else {
            if (lastException != null) {
                throw lastException;
            } else {
                throw new IOException(lastException);
            }
        }
    }
}
