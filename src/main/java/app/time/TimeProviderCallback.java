/*
 * Handles the HTTP reply to a TimeProvider's server-time request. If the provider holds no time
 * yet, it parses the body into the provider and re-requests when parsing fails, up to a limit.
 * Otherwise, and once that limit is reached, it clears the requesting flag and notifies listeners
 * that the time changed.
 */
package app.time;

import com.tencent.videolite.android.module.time.TimeProvider;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import app.log.api.Logger2;

public class TimeProviderCallback extends HttpRequest.ResultCallback {

    public final TimeProvider provider;

    public TimeProviderCallback(TimeProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onResult(int action, ImmutableRequest request, HttpResponse response) {
        super.onResult(action, request, response);

        if (response == null) {
            // A null response is handled as an error, which only logs the action code, and the
            // method returns early.
            onError(action, request, null, null);
            return;
        }

        // Serializes replies delivered to this same callback instance, so that two replies cannot
        // parse or retry at the same time.
        synchronized (this) {
            if (TimeProvider.getServerTime(provider) == 0L) {
                byte[] content = response.getContent();
                if (content != null) {
                    String s = new String(content);
                    TimeProvider.callParseServerTime(provider, s);
                }

                // 解析失败时最多重试两次
                if (TimeProvider.getServerTime(provider) == 0L && TimeProvider.getRetryCount(provider) < 2) {
                    TimeProvider.getAndIncrementRetryCount(provider);
                    TimeProvider.callRequestServerTime(provider);
                    return;
                }
            }
        }

        TimeProvider.setRequesting(provider, false);
        TimeProvider.callNotifyTimeChanged(provider);
    }

    @Override
    public void onError(int action, ImmutableRequest request, HttpResponse response, Throwable tr) {
        super.onError(action, request, response, tr);
        Logger2.warnIfEnabled("TimeProvider", "error code: " + action);
    }

}
