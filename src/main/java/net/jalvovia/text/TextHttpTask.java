/*
 * Fetches a plain-text response over OkHttpTask. parse rejects text-typed or empty responses,
 * stores the body as a String in the response tag and hands it to the callback with code 0. Both
 * error hooks turn errors on a cancelled task into a -801 cancel, record them on the trace and
 * forward them. Unlike the JCE task, prepare only stamps the trace and leaves the request
 * unchanged.
 */
package net.jalvovia.text;

import http.engine.HttpGlobalConfig;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import network.okhttp.task.OkHttpTask;
import net.lorrivex.log.ConnectionTrace;

/**
 * http任务
 */

public class TextHttpTask extends OkHttpTask {

    public TextHttpTask(ImmutableRequest request) {
        super(request);
    }

    @Override
    public void parse(ImmutableRequest request, HttpResponse response) throws com.tencent.videolite.android.component.network.api.BadHttpException {
        if (isHtml(response.getMessage())) {
            throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(-820, "Receive Html format");
        }
        if (response.getContent() == null || response.getContent().length == 0) {
            throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(-840, "HttpResponse byte[] is null");
        }
        traceInfo.setUnpackageBodyEnd(System.currentTimeMillis());
        // new String(byte[]) decodes with the platform default charset; no charset from the
        // response is consulted.
        response.setTag(new String(response.getContent()));
        traceInfo.setUnpackageBodyStart(System.currentTimeMillis());
        // Cancellation is checked after the tag is set, so a late cancel replaces onResult with
        // -801 even though the body was read.
        if (cancelled) {
            throw new com.tencent.videolite.android.component.network.exception.HttpCancelException(-801, "HttpRequest has canceled");
        }
        traceInfo.setTaskEnd(System.currentTimeMillis());
        if (request.getCallback() != null) {
            request.getCallback().onResult(0, request, response);
        }
    }

    @Override
    public void prepare(ImmutableRequest request) throws com.tencent.videolite.android.component.network.api.BadHttpException {
        traceInfo.setTraceId(request.getRequestId() + "");
        traceInfo.setTaskStart(System.currentTimeMillis());
    }

    @Override
    public ConnectionTrace createTraceInfo(ImmutableRequest request) {
        // The trace is named after the request's current tag rather than a protocol command key.
        return new TextTaskInfo(request.getRequestId() + "", request.getCurrentTag());
    }

    @Override
    public void onHttpError(com.tencent.videolite.android.component.network.api.BadHttpException error, ImmutableRequest request, HttpResponse response) {
        if (cancelled && !(error instanceof com.tencent.videolite.android.component.network.exception.HttpCancelException)) {
            error = new com.tencent.videolite.android.component.network.exception.HttpCancelException(-801, "HttpRequest has canceled");
        }
        traceInfo.setAttemptCount(error.getErrCode());
        traceInfo.recordHttpError(error);
        traceInfo.setTaskEnd(System.currentTimeMillis());
        // Unlike the JCE task, a missing callback is skipped without any report.
        if (request != null && request.getCallback() != null) {
            request.getCallback().onError(error.getErrCode(), request, response, error);
        }
    }

    @Override
    public void onError(Exception error, ImmutableRequest request, HttpResponse response) {
        if (cancelled && !(error instanceof com.tencent.videolite.android.component.network.exception.HttpCancelException)) {
            error = new com.tencent.videolite.android.component.network.exception.HttpCancelException(-801, "HttpRequest has canceled");
        }
        // -6000 covers any failure that is not an HTTP error, and the callback receives the same
        // code.
        traceInfo.setAttemptCount(-6000);
        traceInfo.recordError(error);
        traceInfo.setTaskEnd(System.currentTimeMillis());
        // Debug mode rethrows the wrapped error, so onError never reaches the callback there.
        if (HttpGlobalConfig.isDebugMode()) {
            throw new RuntimeException(error);
        }
        if (request != null && request.getCallback() != null) {
            request.getCallback().onError(-6000, request, response, error);
        }
    }

    /**
     * This matches any content type starting with "text", ignoring case, so text/plain responses
     * are rejected here as well as text/html.
     */
    public final boolean isHtml(String contentType) {
        return contentType != null && contentType.toLowerCase().startsWith("text");
    }
}
