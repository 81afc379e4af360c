/*
 * Gives each request worker one ConnectionTrace, made by the subclass and required to be non-null,
 * and checks the request before it is sent. A cancelled task fails with code -801 before the
 * current tag is read, and the tag in use is then stored on the trace.
 */
package network.okhttp.task;

import android.text.TextUtils;

import com.tencent.videolite.android.component.network.api.BadHttpException;
import com.tencent.videolite.android.component.network.exception.HttpCancelException;

import http.engine.HttpGlobalConfig;
import http.engine.request.ImmutableRequest;
import http.engine.request.RequestWorker;
import net.lorrivex.log.ConnectionTrace;

public abstract class BaseHttpTask extends RequestWorker {

    public ConnectionTrace traceInfo;

    /**
     * createTraceInfo runs inside this constructor, before any subclass field initializers, so an
     * implementation must not rely on its own instance fields. A null result aborts construction.
     */
    public BaseHttpTask(ImmutableRequest request) {
        super(request);
        traceInfo = createTraceInfo(request);
        if (traceInfo == null) {
            throw new IllegalArgumentException("TraceInfo must not be null");
        }
    }

    @Override
    public void validate(ImmutableRequest request) throws BadHttpException {
        // A request with an empty getCurrentTag falls back to the global server URL, and whichever
        // value results is recorded on the trace.
        if (cancelled) {
            throw new HttpCancelException(-801, "HttpRequest has canceled");
        }

        if (TextUtils.isEmpty(request.getCurrentTag())) {
            request.setCurrentTag(HttpGlobalConfig.getServerUrl());
        }

        traceInfo.setDnsResult(request.getCurrentTag());
    }

    /**
     * 创建一个TraceInfo，通常子类不同实现也会各不同
     */
    public abstract ConnectionTrace createTraceInfo(ImmutableRequest request);
}
